/*
 * Drives a page-load progress bar and routes link clicks for a WebView owned by MainActivity. The
 * constructor stores the activity and the bar. onPageStarted shows the bar and onPageFinished
 * hides it, while MainActivity$2 fills in the progress value between those two calls. Every
 * clicked link is loaded back into the same view, with links whose URL contains one host string
 * swapped for a fixed page first.
 */
package com.quaririx.quanpinhui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.android.tools.fd.runtime.IncrementalChange;

public class MainActivity$1 extends WebViewClient {
    /**
     * When set, each method hands its call and arguments to this object and skips its own body.
     */
    public static transient volatile /* synthetic */ IncrementalChange $change;
    public final /* synthetic */ MainActivity this$0;
    public final /* synthetic */ ProgressBar val$pb_load_progress;

    public MainActivity$1(MainActivity mainActivity, ProgressBar progressBar) {
        this.this$0 = mainActivity;
        this.val$pb_load_progress = progressBar;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onPageStarted.(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V", new Object[]{this, view, url, favicon});
            return;
        }
        super.onPageStarted(view, url, favicon);
        // The bar is shown at each page start on a 0-100 scale, matching WebChromeClient progress.
        this.val$pb_load_progress.setVisibility(View.VISIBLE);
        this.val$pb_load_progress.setMax(100);
    }

    public void onPageFinished(WebView view, String url) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onPageFinished.(Landroid/webkit/WebView;Ljava/lang/String;)V", new Object[]{this, view, url});
            return;
        }
        super.onPageFinished(view, url);
        // GONE lets the bar give up its layout space until the next page starts.
        this.val$pb_load_progress.setVisibility(View.GONE);
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", new Object[]{this, view, url})).booleanValue();
        }
        System.out.println("aaa" + url);
        // Shop links are redirected to a fixed details page
        if (url.contains("shop.m.taobao.com")) {
            url = "http://app.example/index/details/id/18359888";
        }
        // Returning true tells WebView that the app handled the navigation itself, and the loadUrl
        // call keeps the page inside this view instead of an outside browser.
        view.loadUrl(url);
        return true;
    }
}
