package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.velvodor.xdty.activity.MainActivity;
import com.velvodor.xdty.activity.SlideActivity;
import com.velvodor.xdty.util.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SlideActivityTest extends AppHarness {

    @Test
    public void launcherGoesOnToMainLoggedOut() {
        SlideActivity slide = Robolectric.buildActivity(SlideActivity.class).setup().get();
        Intent next = nextStarted(slide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(slide.isFinishing());
        assertFalse(app().spUtils.getBoolean(Constants.IS_LOGIN, true));
    }
}
