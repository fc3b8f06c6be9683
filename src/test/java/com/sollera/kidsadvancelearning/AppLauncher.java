/*
 * Boots the app under Robolectric and inspects its first screen from the outside. launch finds the
 * launcher activity through the package manager, drives it through its lifecycle, then hands its
 * decor view to two consumers: printTexts, a recursive walk that prints visible text, and an
 * off-screen Canvas whose pixels are saved as a PNG.
 */
package com.sollera.kidsadvancelearning;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric, the host that runs it here, as Android's launcher does: the
 * MAIN/LAUNCHER activity is resolved from the manifest and started, the texts its screen shows are
 * printed and a PNG of the screen is written to target/screen.png. Not part of the test run; start
 * it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Robolectric plays no audio: the host accepts every sound that the app asks for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        // The query is limited to the app's own package so only its launcher entry can match;
        // resolveActivity returns null when none is declared, and the next line would then throw
        // NullPointerException.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        // The resolved component is written back so the started activity receives an explicit
        // intent naming itself.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the views are laid out
        // before their size is read below; asSubclass throws ClassCastException if the manifest
        // names a class that is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + launcher.activityInfo.name + ", showing:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is 0; the NATIVE graphics mode on the class is what lets draw() put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist,
        // as it does under Maven; PNG is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Depth-first in child order: a view that is INVISIBLE or GONE is skipped together with its
     * whole subtree, and TextViews with empty text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
