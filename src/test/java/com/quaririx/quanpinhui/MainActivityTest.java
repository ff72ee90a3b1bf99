/*
 * Drives MainActivity under Robolectric and fires the clients' callbacks by hand through the
 * WebView shadow, which reports the installed clients and the last URL loaded. Each test gets a
 * freshly built activity from start, so the home page is already loaded.
 */
package com.quaririx.quanpinhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private WebView webView;
    private ShadowWebView shadow;
    private ProgressBar bar;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
        shadow = Shadows.shadowOf(webView);
        bar = activity.findViewById(R.id.pb_load_progress);
    }

    @Test
    public void startSetsBothClientsAndLoadsHomePage() {
        assertTrue(shadow.getWebViewClient() instanceof MainActivity$1);
        assertTrue(shadow.getWebChromeClient() instanceof MainActivity$2);
        assertEquals("http://app.example/", shadow.getLastLoadedUrl());
    }

    @Test
    public void barShowsAtPageStartFollowsProgressAndGoesAtFinish() {
        // Hiding the bar first means VISIBLE afterwards can only come from onPageStarted.
        bar.setVisibility(View.GONE);
        shadow.getWebViewClient().onPageStarted(webView, "http://app.example/", null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A maximum of 100 matches the 0 to 100 scale of onProgressChanged, so a report of 42
        // shows as progress 42.
        assertEquals(100, bar.getMax());
        shadow.getWebChromeClient().onProgressChanged(webView, 42);
        assertEquals(42, bar.getProgress());
        shadow.getWebViewClient().onPageFinished(webView, "http://app.example/");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void shopLinksGoToDetailsPageAndOtherLinksStayAsTheyAre() {
        // A shop link returns true and a details page is loaded in its place; the expected URL is
        // fixed and does not carry the link's id=1.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://shop.m.taobao.com/shop/shop_index.htm?id=1"));
        assertEquals("http://app.example/index/details/id/18359888", shadow.getLastLoadedUrl());
        // Any other link also returns true, but the same URL is loaded into the view, so the last
        // loaded URL equals the link.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://app.example/index/list"));
        assertEquals("http://app.example/index/list", shadow.getLastLoadedUrl());
    }
}
