/*
 * Builds WeComeActivity and advances the main looper by three seconds. It then renders the
 * activity's decor view into a bitmap of the same size. If a dialog is still showing, its decor
 * view is drawn over the screen at its position before the PNG is written. Nothing is asserted.
 */
package com.fendatec.starcampus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: the backend stand-in, then MyApp and the launcher WeComeActivity. Prints the screen that
 * shows with its texts (and an open dialog's) and saves target/start.png. Run: mvn test -Dtest=StartExample
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample extends AppTest {
    @Test
    public void start() throws Exception {
        ActivityController<WeComeActivity> splash = Robolectric.buildActivity(WeComeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity shown = splash.get();
        System.out.println("Backend stand-in: " + server.baseUrl());
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        View root = shown.getWindow().getDecorView();
        System.out.println("Texts: " + texts(root));
        // At xhdpi one dp is 2 px, so a decor view filling 360 by 640 dp gives a 720 by 1280
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("Dialog: " + texts(d));
            int[] at = new int[2];
            d.getLocationOnScreen(at);
            // A dialog has a window of its own, so its view is not under root and has to be drawn
            // separately, shifted to where it sits on screen.
            canvas.translate(at[0], at[1]);
            d.draw(canvas);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
