/*
 * Submits the change-password form (old, new and confirmation) for a logged-in phone. It then
 * checks the toast, the stored MD5 password and what the stub server accepts. Invalid input must
 * be refused on the device without changing anything on the server. A valid change updates both
 * local storage and the server. A wrong old password is refused by the server and leaves the
 * stored password alone.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velvodor.xdty.activity.ModifyPasswordActivity;
import com.velvodor.xdty.util.MD5;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 12: changing the password. */
public class ModifyPasswordActivityTest extends AppHarness {

    private static final String PHONE = "13800000001";

    /**
     * Launches a new screen for each submission, so every case in the loop starts from its own
     * form.
     */
    private ModifyPasswordActivity submit(String old, String fresh, String check) {
        ModifyPasswordActivity activity = launch(ModifyPasswordActivity.class, null);
        ((EditText) activity.findViewById(R.id.pe_modify_pwd_password)).setText(old);
        ((EditText) activity.findViewById(R.id.pe_modify_pwd_new_password)).setText(fresh);
        ((EditText) activity.findViewById(R.id.pe_modify_pwd_check_password)).setText(check);
        click(activity.findViewById(R.id.tv_modify_pwd_confirm));
        return activity;
    }

    /**
     * Asks the stub directly whether the MD5 of the given password is accepted for the phone. It
     * is accepted when the reply lacks the password-error text.
     */
    private boolean serverAccepts(String password) {
        return !server.call("authorize", Map.of("phone", PHONE, "password", MD5.encrypt(password))).contains("密码错误");
    }

    @Test
    public void badInputIsRefusedWithItsToastAndNothingSent() {
        login(PHONE, MD5.encrypt("Abc123"));
        // Each row holds old password, new password, confirmation and expected toast. The cases
        // are an empty old password, a new one of four characters, one with no uppercase letter,
        // one with no digit, and a confirmation that differs by one character.
        String[][] cases = {
                {"", "Xyz789", "Xyz789", "请输入旧密码"},
                {"Abc123", "Xy78", "Xy78", "新密码不能少于6位"},
                {"Abc123", "xyz789", "xyz789", "密码必须由数字、小写字母和大写字母组成"},
                {"Abc123", "XYZabc", "XYZabc", "密码必须由数字、小写字母和大写字母组成"},
                {"Abc123", "Xyz789", "Xyz788", "新密码与确认新密码不一致"}};
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            waitForToast(c[3]);
        }
        // Abc123 is still accepted, so none of the refused forms changed the password on the
        // server.
        assertTrue(serverAccepts("Abc123"));
    }

    @Test
    public void goodInputChangesThePassword() {
        login(PHONE, MD5.encrypt("Abc123"));
        ModifyPasswordActivity activity = submit("Abc123", "Xyz789", "Xyz789");
        waitFor(activity::isFinishing);
        // Success both finishes the screen and toasts.
        assertEquals("密码修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5.encrypt("Xyz789"), app().spUtils.getString(Constants.SP_PASSWORD));
        assertTrue(serverAccepts("Xyz789"));
    }

    @Test
    public void wrongOldPasswordShowsTheServersReason() {
        login(PHONE, MD5.encrypt("Abc123"));
        ModifyPasswordActivity activity = submit("Abc124", "Xyz789", "Xyz789");
        waitForToast("原密码错误");
        assertFalse(activity.isFinishing());
        // After the refusal, the stored hash is still that of Abc123.
        assertEquals(MD5.encrypt("Abc123"), app().spUtils.getString(Constants.SP_PASSWORD));
    }
}
