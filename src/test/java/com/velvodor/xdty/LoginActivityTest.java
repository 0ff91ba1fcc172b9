/*
 * Drives the login screen under Robolectric. Each test fills the account and password fields and
 * taps login. It then checks the latest toast, the stored preferences, a flag posted on the
 * EventBus, or the stub server's state. Empty or blank input must be refused on the device. An
 * unknown phone is registered and logged in. A wrong password keeps the screen open with the
 * server's reason.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velvodor.xdty.activity.LoginActivity;
import com.velvodor.xdty.entity.MessageEvent;
import com.velvodor.xdty.util.MD5;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Job 8: login and registration. */
public class LoginActivityTest extends AppHarness {

    /**
     * Keeps the flag of the last MessageEvent posted on the default EventBus, so the registration
     * test can tell which event the login screen sent.
     */
    public static class Listener {
        String flag;

        @Subscribe
        public void on(MessageEvent<String> event) {
            flag = event.flag;
        }
    }

    /**
     * Launches a fresh login screen on each call, so one test can try several inputs. The returned
     * activity lets callers wait on isFinishing.
     */
    private LoginActivity fill(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.ce_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.pe_login_password)).setText(password);
        click(login.findViewById(R.id.tv_login_login));
        return login;
    }

    @Test
    public void emptyFieldsAreRefusedWithoutACall() {
        fill("", "Abc123");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // The password here is a single space, so the screen must treat blank text as missing, not
        // only empty text.
        fill("13800000009", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.call("getFoot", Map.of("phone", "13800000009")).contains("\"list\":[]"));
        // The wrong-password test relies on authorize answering a known phone's bad password with
        // the error text. Its absence here shows that neither refused attempt created the account
        // on the server.
        assertFalse(server.call("authorize", Map.of("phone", "13800000009", "password", "x")).contains("密码错误"));
    }

    @Test
    public void newPhoneRegistersAndLogsIn() {
        Listener listener = new Listener();
        // Registered before the login runs and removed in finally, so a failing assertion does not
        // leave the listener on the shared default bus.
        EventBus.getDefault().register(listener);
        try {
            LoginActivity login = fill("13800000002", "Abc123");
            // Registration and login wait on a server reply, so the test polls until the screen
            // finishes instead of asserting right after the click.
            waitFor(login::isFinishing);
            assertTrue(app().spUtils.getBoolean(Constants.IS_LOGIN, false));
            assertEquals("13800000002", app().spUtils.getString(Constants.SP_PHONE));
            // The stored password is the MD5 of the typed text, not the text itself.
            assertEquals(MD5.encrypt("Abc123"), app().spUtils.getString(Constants.SP_PASSWORD));
            assertEquals(Constants.FLAG_LOGIN, listener.flag);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void wrongPasswordShowsTheServersReasonAndStays() {
        // Registers the phone on the stub with the MD5 of Abc123, so the typed "wrong" meets an
        // existing account.
        server.call("authorize", Map.of("phone", "13800000002", "password", MD5.encrypt("Abc123")));
        LoginActivity login = fill("13800000002", "wrong");
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        // Because the fallback is true, an unset key would fail this check, so false must actually
        // be stored.
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
    }
}
