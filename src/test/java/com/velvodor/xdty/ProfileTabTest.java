/*
 * Opens the main screen's profile tab and checks what it shows and starts, depending on whether a
 * user is stored. Logged out, the avatar, footprint and favourite rows send the user to login with
 * a toast, while about still opens. Logged in, each row starts its own screen, and the two web
 * rows pass their page addresses. Clearing the cache asks for confirmation first. Logout wipes the
 * user's preferences, finishes the main screen and starts the splash.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvodor.xdty.activity.AboutActivity;
import com.velvodor.xdty.activity.FootActivity;
import com.velvodor.xdty.activity.LikeActivity;
import com.velvodor.xdty.activity.LoginActivity;
import com.velvodor.xdty.activity.MainActivity;
import com.velvodor.xdty.activity.ModifyPasswordActivity;
import com.velvodor.xdty.activity.SlideActivity;
import com.velvodor.xdty.activity.UserInfoActivity;
import com.velvodor.xdty.activity.WebViewActivity;
import com.velvodor.xdty.util.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: the profile tab. */
public class ProfileTabTest extends AppHarness {

    private MainActivity main;

    /**
     * Sets the main field that opens reads, so it must run before any row is clicked.
     */
    private MainActivity openMeTab() {
        main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.tv_main_me));
        return main;
    }

    private String opens(int rowId) {
        click(main.findViewById(rowId));
        Intent next = nextStarted(main);
        return next.getComponent().getClassName() + (next.hasExtra(WebViewActivity.WEB_URL) ? " " + next.getStringExtra(WebViewActivity.WEB_URL) : "");
    }

    @Test
    public void loggedOutShowsLoginAndGatesRows() {
        openMeTab();
        assertEquals("点击登录/注册", ((TextView) main.findViewById(R.id.tv_fragmant_main_me_username)).getText().toString());
        // With no user, the logout button and the password row are removed from the layout, not
        // only hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tv_fragment_main_me_logout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_fragment_main_me_pwd).getVisibility());
        // Each gated row must open login and show the same toast.
        for (int row : new int[]{R.id.layout_fragment_main_me_avatar, R.id.layout_fragmant_main_me_foot, R.id.layout_fragmant_main_me_like}) {
            assertEquals(LoginActivity.class.getName(), opens(row));
            waitForToast("请先登录");
        }
        // About needs no login.
        assertEquals(AboutActivity.class.getName(), opens(R.id.layout_fragment_main_me_about));
    }

    @Test
    public void loggedInRowsOpenTheirScreens() {
        login("13800000001", MD5.encrypt("Abc123"));
        openMeTab();
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_fragmant_main_me_username)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_fragment_main_me_logout).getVisibility());
        // Once logged in, the avatar row opens profile editing instead of login.
        assertEquals(UserInfoActivity.class.getName(), opens(R.id.layout_fragment_main_me_avatar));
        assertEquals(ModifyPasswordActivity.class.getName(), opens(R.id.layout_fragment_main_me_pwd));
        assertEquals(FootActivity.class.getName(), opens(R.id.layout_fragmant_main_me_foot));
        assertEquals(LikeActivity.class.getName(), opens(R.id.layout_fragmant_main_me_like));
        assertEquals(WebViewActivity.class.getName() + " http://app.example:8186/xdty/protol", opens(R.id.layout_fragment_main_me_protrol));
        assertEquals(WebViewActivity.class.getName() + " http://app.example:8186/xdty/meme", opens(R.id.layout_fragment_main_me_me));
    }

    @Test
    public void cleanCacheAsksThenClearsTheCacheKey() {
        // A marker under the "cache" key shows whether each dialog button cleared it.
        app().spUtils.putString("cache", "stale");
        openMeTab();
        click(main.findViewById(R.id.layout_fragment_main_me_clean_cache));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定清除缓存吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        // Cancelling must leave the marker in place.
        click(dialog.findViewById(R.id.tv_dialog_negative));
        assertEquals("stale", app().spUtils.getString("cache"));
        click(main.findViewById(R.id.layout_fragment_main_me_clean_cache));
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_dialog_positive));
        // The confirm button both closes the dialog and clears the key.
        assertFalse(dialog.isShowing());
        assertEquals("", app().spUtils.getString("cache"));
    }

    @Test
    public void logoutClearsTheUserAndRestartsAtSplash() {
        login("13800000001", MD5.encrypt("Abc123"));
        // An avatar path is stored so the test can see that logout clears it too.
        app().spUtils.putString(Constants.SP_AVATAR, "/tmp/a.jpg");
        openMeTab();
        click(main.findViewById(R.id.tv_fragment_main_me_logout));
        // Logout finishes the main screen at once, without waiting on the server.
        assertTrue(main.isFinishing());
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
        assertEquals("", app().spUtils.getString(Constants.SP_PHONE));
        assertEquals("", app().spUtils.getString(Constants.SP_AVATAR));
        // The next start is read from the application's shadow, where the splash is expected to be
        // queued.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(SlideActivity.class.getName(), next.getComponent().getClassName());
    }
}
