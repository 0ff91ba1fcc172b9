/*
 * Checks the about page's title and back button, and the web screen that loads the address passed
 * as WEB_URL. On the web screen, back first steps through the WebView's history and only closes
 * when there is nothing to go back to. Opened without an address, the web screen closes from
 * onCreate.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvodor.xdty.activity.AboutActivity;
import com.velvodor.xdty.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 14 and 15: the about page and the web page. */
public class PagesTest extends AppHarness {

    private static final String PROTOL = "http://app.example:8186/xdty/protol";

    @Test
    public void aboutShowsItsTitleAndBackCloses() {
        AboutActivity about = launch(AboutActivity.class, null);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(about.findViewById(R.id.tv_title).isShown());
        click(about.findViewById(R.id.tv_title_left));
        assertTrue(about.isFinishing());
    }

    @Test
    public void webPageLoadsTheAddressAndBackStepsThroughHistory() {
        WebViewActivity web = launch(WebViewActivity.class, new Intent().putExtra(WebViewActivity.WEB_URL, PROTOL));
        // The WebView is read as the second child of the root layout, the position this test
        // depends on.
        WebView view = (WebView) ((LinearLayout) web.findViewById(R.id.activity_web_view)).getChildAt(1);
        assertEquals(PROTOL, shadowOf(view).getLastLoadedUrl());
        // Two pushed entries give the shadow WebView an earlier page. The title's back button must
        // therefore call goBack instead of finishing.
        shadowOf(view).pushEntryToHistory(PROTOL);
        shadowOf(view).pushEntryToHistory("http://app.example:8186/xdty/meme");
        click(web.findViewById(R.id.tv_title_left));
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        // After that single step back no earlier page is left, so the system back finishes the
        // screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageWithoutAddressCloses() {
        // Only create is run. The missing address is expected to finish the screen there, while
        // the progress bar stays visible because nothing loads.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).create().get();
        assertTrue(web.isFinishing());
        assertEquals(View.VISIBLE, web.findViewById(R.id.pb_web_view).getVisibility());
    }
}
