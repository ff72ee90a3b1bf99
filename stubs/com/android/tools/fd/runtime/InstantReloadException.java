// Stand-in for Instant Run's InstantReloadException, which comes inside Android's build tools and is
// served by no registry reached here. Written from its callers: thrown, unchecked, for a signature
// that a hooked class cannot route.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
