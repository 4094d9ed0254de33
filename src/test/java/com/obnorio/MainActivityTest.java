/*
 * Builds MainActivity through setup under Robolectric and checks four things: it stays open, it
 * takes the app name as its title, its window background has the splash color as the bottom layer,
 * and its theme gives rn_edit_text_material as the edit text background.
 */
package com.obnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesUnderAppThemeWithTheSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // Both casts throw, failing the test, unless the background is a layer list whose layer 0
        // is a plain color.
        LayerDrawable splash = (LayerDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(activity.getColor(R.color.splashscreen_background), ((ColorDrawable) splash.getDrawable(0)).getColor());
        TypedValue editTextBackground = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, editTextBackground, true));
        assertEquals(R.drawable.rn_edit_text_material, editTextBackground.resourceId);
    }
}
