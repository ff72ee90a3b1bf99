/*
 * Checks the hook that makes a class with a non-null static $change send its calls to that
 * IncrementalChange instead of running its own body. The recording lambda plays the host: it keeps
 * every signature in order and the latest arguments. Tests install it on MainActivity$2 or
 * BuildConfig, and unhook clears both afterwards.
 */
package com.quaririx.quanpinhui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InstantRunTest {
    private final List<String> signatures = new ArrayList<>();
    private Object[] lastArgs;

    // The host's part: records each dispatched call; a constructor's init$args gets Object's own.
    private final IncrementalChange change = (signature, args) -> {
        signatures.add(signature);
        lastArgs = args;
        // Constructors dispatch init$args first and take its returned array, here naming Object's
        // no-arg constructor; every other signature gets null.
        return signature.startsWith("init$args") ? new Object[]{"java/lang/Object.()V"} : null;
    };

    @After
    public void unhook() {
        // The fields are static, so a hook left set here would still catch calls made by later
        // tests.
        MainActivity$2.$change = null;
        BuildConfig.$change = null;
    }

    @Test
    public void hookedClientCallGoesToChangeInsteadOfItsBody() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressBar bar = activity.findViewById(R.id.pb_load_progress);
        WebView webView = activity.findViewById(R.id.webview);
        WebChromeClient client = Shadows.shadowOf(webView).getWebChromeClient();
        // The real body would set 55, as MainActivityTest shows with 42, so a bar still at 7
        // proves the body was skipped.
        bar.setProgress(7);
        MainActivity$2.$change = change;
        client.onProgressChanged(webView, 55);
        assertEquals(List.of("onProgressChanged.(Landroid/webkit/WebView;I)V"), signatures);
        // The dispatched arguments start with the receiver (the client), then the call's own
        // arguments, with 55 boxed.
        assertArrayEquals(new Object[]{client, webView, 55}, lastArgs);
        assertEquals(7, bar.getProgress());
    }

    @Test
    public void hookedConstructorSendsArgsThenBody() {
        BuildConfig.$change = change;
        BuildConfig config = new BuildConfig();
        assertEquals(List.of("init$args.([Ljava/lang/Object;)Ljava/lang/Object;",
                "init$body.(Lcom/quaririx/quanpinhui/BuildConfig;)V"), signatures);
        // lastArgs comes from the second dispatch, init$body, whose only argument is the new
        // instance.
        assertArrayEquals(new Object[]{config}, lastArgs);
    }

    @Test
    public void accessSuperRoutesObjectMethodsAndRejectsUnknownSignatures() {
        BuildConfig config = new BuildConfig();
        // A known Object signature is routed to the superclass method on the given instance, so
        // both toString results match.
        assertEquals(config.toString(), BuildConfig.access$super(config, "toString.()Ljava/lang/String;"));
        try {
            BuildConfig.access$super(config, "run.()V");
            fail();
        } catch (InstantReloadException e) {
            // An unroutable signature throws the unchecked InstantReloadException, with the
            // signature quoted in its message.
            assertTrue(e.getMessage().contains("'run.()V'"));
        }
    }
}
