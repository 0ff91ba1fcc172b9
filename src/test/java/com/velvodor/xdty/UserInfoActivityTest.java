/*
 * Drives the profile editing screen. The phone row opens an edit dialog whose text replaces the
 * shown phone, and the title's right button stores that phone and closes. The avatar row opens a
 * bottom popup: its first row starts the camera and its second the image picker, each needing its
 * permissions. A picked image is saved as a file under SDCardUtils' image path and recorded as
 * SP_AVATAR. Each denied permission request gives its own toast.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvodor.xdty.activity.UserInfoActivity;
import com.velvodor.xdty.base.BaseRecyclerAdapter;
import com.velvodor.xdty.util.SDCardUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 13: editing the profile (shown phone and avatar). */
public class UserInfoActivityTest extends AppHarness {

    private UserInfoActivity activity;

    private String phone() {
        return ((TextView) activity.findViewById(R.id.tv_user_info_phone)).getText().toString();
    }

    /**
     * Opens the phone dialog, enters the text and confirms. The dialog must close even when the
     * text is blank.
     */
    private void edit(String text) {
        click(activity.findViewById(R.id.layout_user_info_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_edit)).setText(text);
        click(dialog.findViewById(R.id.tv_dialog_edit_positive));
        assertFalse(dialog.isShowing());
    }

    /** Picks a row of the avatar's bottom popup. */
    private void choose(int position) {
        click(activity.findViewById(R.id.layout_user_info_avatar));
        // The popup is taken from the application's shadow as the latest popup window shown.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_bottom_popup_window);
        laidOut(rows);
        assertNotNull(((BaseRecyclerAdapter<?, ?>) rows.getAdapter()).resources);
        click(rows.getChildAt(position));
        // Choosing a row must also dismiss the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void phoneRowEditsTheShownPhoneThatSubmitStores() {
        app().spUtils.putString(Constants.SP_PHONE, "13800000001");
        activity = launch(UserInfoActivity.class, null);
        assertEquals("13800000001", phone());
        // Blank text is ignored and leaves the shown phone as it was.
        edit("  ");
        assertEquals("13800000001", phone());
        edit("13900000002");
        assertEquals("13900000002", phone());
        // Nothing is stored until submit. The title's right button writes the shown phone to
        // SP_PHONE and finishes.
        click(activity.findViewById(R.id.tv_title_right));
        assertEquals("13900000002", app().spUtils.getString(Constants.SP_PHONE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsNotSubmitted() {
        // No phone is stored, so the shown phone is empty and submit is refused with the username
        // toast.
        activity = launch(UserInfoActivity.class, null);
        click(activity.findViewById(R.id.tv_title_right));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cameraAndPickerStartAfterPermissionsAndAPickedImageBecomesTheAvatar() throws Exception {
        // Granting camera and storage up front lets both popup rows start their intents without
        // asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = launch(UserInfoActivity.class, null);
        choose(0);
        Intent camera = nextStarted(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is given an output URI under the app's FileProvider authority.
        assertEquals("com.velvodor.xdty.FileProvider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

        choose(1);
        Intent picker = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        File picked = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 960 by 1600 PNG written to the cache directory becomes the picked image, returned
            // as a file URI in the result below.
            Bitmap.createBitmap(960, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String avatar = app().spUtils.getString(Constants.SP_AVATAR);
        // The avatar is saved again inside SDCardUtils' image directory rather than kept at the
        // picked path, and the saved file must not be empty.
        assertEquals(SDCardUtils.getImagePath(), new File(avatar).getParent());
        assertTrue(new File(avatar).length() > 0);
    }

    @Test
    public void refusedPermissionsGiveTheirToasts() {
        // Nothing is granted here, so the test answers each request itself with a denial.
        activity = launch(UserInfoActivity.class, null);
        choose(0);
        // The camera is granted but storage is denied. One denial among the two requested
        // permissions is enough to get the camera toast.
        activity.onRequestPermissionsResult(Constants.PERMISSION_CAPTURE_CODE, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        waitForToast("请允许摄像头和文件访问权限");
        choose(1);
        activity.onRequestPermissionsResult(Constants.PERMISSION_WRITE_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The picker's request covers storage only, so its denial gives the storage-only toast.
        waitForToast("请允许文件访问权限");
    }
}
