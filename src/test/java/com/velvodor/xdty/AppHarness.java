package com.velvodor.xdty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.velvodor.xdty.base.BaseApplication;
import com.velvodor.xdty.entity.Chang;
import com.velvodor.xdty.entity.ChangList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.server.XdtyServer;

/**
 * Runs the app in Robolectric against the API stand-in on 127.0.0.1:8186 (reached as api.example
 * through the hosts file of surefire's argLine).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected XdtyServer server;
    private HttpServer fixed;

    @Before
    public void startServer() throws Exception {
        server = new XdtyServer().start(8186);
    }

    @After
    public void stopServer() {
        if (fixed == null) server.stop(); else fixed.stop(0);
    }

    /** Until the test ends, a server in the stand-in's place gives every call this JSON reply. */
    protected void replyToAll(String json) throws IOException {
        server.stop();
        byte[] body = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
        fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 8186), 0);
        fixed.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixed.start();
    }

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run until the condition holds (the API replies on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Stores a logged-in user as LoginActivity leaves it, known to the stand-in too. */
    protected void login(String phone, String md5) {
        server.call("authorize", Map.of("phone", phone, "password", md5));
        app().spUtils.putString(Constants.SP_PHONE, phone);
        app().spUtils.putString(Constants.SP_PASSWORD, md5);
        app().spUtils.putBoolean(Constants.IS_LOGIN, true);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        return controller.get();
    }

    /** Lays the view out on a phone-sized screen, so that its rows exist to be looked at. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Clicks as a user does; the main looper then runs what the click posted. */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged down the view from near its top. */
    protected static void dragDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
    }

    /** The message of the empty or error state whose button has this id. */
    protected static String stateText(View screen, int buttonId) {
        View state = (View) screen.findViewById(buttonId).getParent();
        assertTrue(state.isShown());
        return ((android.widget.TextView) state.findViewById(R.id.textViewMessage)).getText().toString();
    }

    /** A venue as the stand-in sends it. */
    protected Chang chang(String id) {
        return new Gson().fromJson(server.call("getChangs", Map.of()), ChangList.class).changs.stream()
                .filter(c -> c.id.toString().equals(id)).findFirst().get();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
