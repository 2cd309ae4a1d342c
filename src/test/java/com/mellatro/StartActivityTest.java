/*
 * Robolectric tests drive StartActivity through a controller built in a field initializer, so each
 * test gets a fresh activity. They cover the preferences and MyGlobal values set at startup, the
 * fullscreen flag read from the "fullscreen" preference, the height difference measured on window
 * focus, and finishing on stop.
 */
package com.mellatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import controlvariable.MyGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final ActivityController<StartActivity> controller =
            Robolectric.buildActivity(StartActivity.class);

    /**
     * Display height in pixels, the baseline that chenhlech is subtracted from.
     */
    private int displayHeight() {
        return controller.get().getWindowManager().getDefaultDisplay().getHeight();
    }

    private boolean fullscreen() {
        // Calls setup() itself, so a test that seeds preferences must do so before calling this,
        // as notFullscreenWhenSavedFalse does.
        int flags = controller.setup().get().getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void start() {
        StartActivity activity = controller.setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        assertEquals(com.mellatro.japanese.R.drawable.icon192, prefs.getInt("pref_icon", 0));
        assertEquals("PHIENBAN_100", MyGlobal.PHIENBAN);
        assertEquals(MyGlobal.flashcard_keyword.length, MyGlobal.flashcard_keyword_show.length);
        assertEquals(31, MyGlobal.cate_icon.length);
        // OR-ing the two entries gives 0 only if both are 0.
        assertEquals(0, MyGlobal.cate_icon[4] | MyGlobal.cate_icon[20]);

        // Starting ran with what StartActivity handed over: chenhlech was still 0 at onCreate.
        assertTrue(prefs.getBoolean("PHIENBAN_100", false));
        View loading = activity.findViewById(com.mellatro.corequiz.R.id.llLoading);
        // With chenhlech at 0, Starting sets the loading height to the full display height.
        assertEquals(displayHeight(), loading.getLayoutParams().height);
    }

    @Test
    public void fullscreenWhenNothingSaved() {
        assertTrue(fullscreen());
    }

    @Test
    public void notFullscreenWhenSavedFalse() {
        // Writes before setup, so onCreate reads false; controller.get() supplies a context
        // without creating the activity.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit()
                .putBoolean("fullscreen", false).commit();
        assertTrue(!fullscreen());
    }

    @Test
    public void focusMeasuresHeightDifference() {
        View root = controller.setup().get().getWindow().findViewById(android.R.id.content);
        // Lays out the content view 144 pixels shorter than the display, the difference
        // StartActivity should store as chenhlech when focus arrives.
        root.layout(0, 0, root.getWidth(), displayHeight() - 144);

        controller.get().onWindowFocusChanged(true);

        assertEquals(144, (int) ReflectionHelpers.getField(controller.get(), "chenhlech"));
        View loading = controller.get().findViewById(com.mellatro.corequiz.R.id.llLoading);
        // Traced through Starting: the display height minus 144.
        assertEquals(displayHeight() - 144, loading.getLayoutParams().height);
    }

    @Test
    public void stopFinishes() {
        // Runs the activity through onStop, where it is expected to call finish().
        controller.setup().pause().stop();
        assertTrue(controller.get().isFinishing());
    }
}
