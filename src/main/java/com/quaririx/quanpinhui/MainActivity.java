/*
 * Inflates the layout and hands the same progress bar to both the page client and the chrome
 * client, so page events and load progress can both drive it. The clients are set before loadUrl
 * so that the home page's load reports to them.
 */
package com.quaririx.quanpinhui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class MainActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ProgressBar pb_load_progress = findViewById(R.id.pb_load_progress);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new MainActivity$1(this, pb_load_progress));
        webView.setWebChromeClient(new MainActivity$2(this, pb_load_progress));
        webView.loadUrl("http://app.example/");
    }
}
