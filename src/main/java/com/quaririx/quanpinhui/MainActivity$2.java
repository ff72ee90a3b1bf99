/*
 * Feeds WebView load progress into the same ProgressBar that MainActivity$1 shows and hides, so
 * the bar fills on a 0 to 100 scale between page start and finish. As in that class, each override
 * first defers to $change when it is set.
 */
package com.quaririx.quanpinhui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.android.tools.fd.runtime.IncrementalChange;

public class MainActivity$2 extends WebChromeClient {
    public static transient volatile /* synthetic */ IncrementalChange $change;
    public final /* synthetic */ MainActivity this$0;
    public final /* synthetic */ ProgressBar val$pb_load_progress;

    public MainActivity$2(MainActivity mainActivity, ProgressBar progressBar) {
        this.this$0 = mainActivity;
        this.val$pb_load_progress = progressBar;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed because the dispatch takes its arguments as an Object array.
            change._access$dispatch("onProgressChanged.(Landroid/webkit/WebView;I)V", new Object[]{this, view, new Integer(newProgress)});
            return;
        }
        super.onProgressChanged(view, newProgress);
        this.val$pb_load_progress.setProgress(newProgress);
    }

    public void onReceivedTitle(WebView view, String title) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onReceivedTitle.(Landroid/webkit/WebView;Ljava/lang/String;)V", new Object[]{this, view, title});
            return;
        }
        // Only the default behaviour runs, so the title is not shown anywhere.
        super.onReceivedTitle(view, title);
    }
}
