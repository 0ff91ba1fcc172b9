/*
 * Checks start-up and the splash screen. Start-up must set the Utils context, initialise Fresco
 * and back spUtils with the APP_SP preferences. The splash goes on to the main screen, whose home
 * tab shows the hot venues. With a stored phone and password, the splash first authorises them on
 * the stub and marks the user logged in only if they are accepted. A refused storage permission
 * brings up a dialog whose button closes the splash.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.velvodor.xdty.activity.MainActivity;
import com.velvodor.xdty.activity.SlideActivity;
import com.velvodor.xdty.util.MD5;
import com.velvodor.xdty.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1 and 2: the app's start and the splash with its auto-login. */
public class SlideActivityTest extends AppHarness {

    @Test
    public void appStartSetsUpUtilsFrescoAndPreferences() {
        assertSame(app(), Utils.getContext());
        assertTrue(Fresco.hasBeenInitialized());
        app().spUtils.putString("k", "v");
        // Writing through spUtils and reading straight from the APP_SP file proves that spUtils is
        // bound to that file.
        assertEquals("v", app().getSharedPreferences(Constants.APP_SP, 0).getString("k", null));
    }

    /** The README's start: the launcher hands on to the home tab, which shows the hot venues. */
    @Test
    public void launcherReachesHomeTabWithVenues() {
        // With no stored user, the splash is already finishing once setup returns, and the login
        // flag stays false.
        SlideActivity slide = Robolectric.buildActivity(SlideActivity.class).setup().get();
        assertTrue(slide.isFinishing());
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
        // The main screen is launched from the intent the splash started, just as on a real start.
        MainActivity main = launch(MainActivity.class, nextStarted(slide));
        RecyclerView list = main.findViewById(R.id.xrv_fragment_main_index_chang);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_item_chang_name);
        // Prints the first venue and the count, so a run log shows what the home tab displayed.
        System.out.println("Home tab: " + name.getText() + ", " + list.getAdapter().getItemCount() + " hot venues");
        assertEquals("星光篮球馆", name.getText().toString());
    }

    @Test
    public void storedUserIsLoggedInAutomatically() {
        login("13800000001", MD5.encrypt("Abc123"));
        SlideActivity slide = Robolectric.buildActivity(SlideActivity.class).setup().get();
        // Right after setup the flag is still false, because auto-login waits for the server's
        // reply. The test therefore polls for the splash to finish before checking that the flag
        // turned true.
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
        waitFor(slide::isFinishing);
        assertTrue(app().spUtils.getBoolean(Constants.IS_LOGIN, false));
        assertEquals(MainActivity.class.getName(), nextStarted(slide).getComponent().getClassName());
    }

    @Test
    public void wrongStoredPasswordStaysLoggedOutAndGoesOn() {
        login("13800000001", MD5.encrypt("Abc123"));
        // Overwriting the stored password with another hash makes the server refuse the
        // auto-login. The splash must still go on to the main screen.
        app().spUtils.putString(Constants.SP_PASSWORD, MD5.encrypt("other"));
        SlideActivity slide = Robolectric.buildActivity(SlideActivity.class).setup().get();
        waitFor(slide::isFinishing);
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
        assertEquals(MainActivity.class.getName(), nextStarted(slide).getComponent().getClassName());
    }

    @Test
    public void refusedStorageShowsExitDialog() {
        login("13800000001", MD5.encrypt("Abc123"));
        SlideActivity slide = Robolectric.buildActivity(SlideActivity.class).setup().get();
        // The splash has asked for a permission. The test answers the storage request with a
        // denial by calling the result callback directly.
        assertNotNull(shadowOf(slide).getLastRequestedPermission());
        slide.onRequestPermissionsResult(Constants.PERMISSION_WRITE_CODE, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("允许文件访问权限后才能继续使用！", shadowOf(dialog).getMessage().toString());
        // The denial alone does not close the splash. Only the dialog's positive button does, and
        // not at once, hence the polling.
        assertFalse(slide.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(slide::isFinishing);
    }
}
