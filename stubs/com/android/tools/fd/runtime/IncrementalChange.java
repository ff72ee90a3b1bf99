// Stand-in for Instant Run's IncrementalChange, which comes inside Android's build tools and is
// served by no registry reached here. Written from its callers: the host hands a patched class in
// through $change, and each hooked method sends its signature and arguments to it.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
