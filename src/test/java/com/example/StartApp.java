/*
 * Finds the launcher activity through the package manager and builds it with Robolectric. It then
 * walks the decor view and every shown dialog, printing visible non-empty texts. Finally it draws
 * the window into an ARGB bitmap and saves it as a PNG. Native graphics mode is what lets draw
 * produce real pixels.
 */
package com.example;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host (README: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false):
 * launches the manifest's launcher activity, prints the texts on screen and writes a screenshot of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static void printTexts(View view) {
        // A text is printed only if some part of it is on screen and it is not empty, so hidden or
        // blank labels are skipped.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The walk is depth-first, so a parent's text prints before its children's, in child
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // The launch intent is passed along, so the activity sees the same action and extras as a
        // real launch.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        System.out.println("Screen " + launch.getComponent().getClassName() + ":");
        printTexts(window);
        // Dialogs have windows of their own, so they cannot be reached through the activity's
        // decor view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The bitmap uses the decor view's laid-out size; createBitmap throws if either dimension
        // is zero.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        File file = new File("target/screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For lossless PNG the quality value of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
