/*
 * Checks MainActivity's home screen under Robolectric. The toolbar must show the app name, each of
 * four tiles must start its own screen with a slide-in-right and slide-out-left transition, and a
 * click on a view that is not a tile must start nothing.
 */
package com.sollera.kidsadvancelearning;

import android.content.Intent;
import android.widget.TextView;

import com.sollera.kidsadvancelearning.animals.AnimalsActivity;
import com.sollera.kidsadvancelearning.birds.BirdsActivity;
import com.sollera.kidsadvancelearning.fruits.FruitsActivity;
import com.sollera.kidsadvancelearning.vegetables.VegetablesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsTitleAndEachTileOpensItsScreenWithTheSlide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // The two arrays are paired by index: clicking tiles[i] must start screens[i], e.g.
        // alphabetRL starts AnimalsActivity.
        int[] tiles = {R.id.alphabetRL, R.id.colorsRL, R.id.numberRL, R.id.shapesRL};
        Class<?>[] screens = {AnimalsActivity.class, FruitsActivity.class, BirdsActivity.class, VegetablesActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(R.anim.anim_slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.anim_slide_out_left, shadow.getPendingTransitionExitAnimationResourceId());
        }

        // onClick is called directly with the title view; because every earlier start was already
        // consumed, the null below shows this click started nothing.
        activity.onClick(activity.findViewById(R.id.toolbar_title));
        assertNull(shadow.getNextStartedActivity());
    }
}
