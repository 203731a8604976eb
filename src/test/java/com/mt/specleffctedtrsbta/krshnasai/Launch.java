/*
 * Asks the package manager for the package's launch intent, creates whatever activity it names,
 * draws that activity's whole decor view into a bitmap and saves it as a PNG. It asserts nothing.
 * A package with no launcher entry, a named class that is not an Activity, or a window without
 * size makes it fail.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host, Robolectric, as a launcher does it: the manifest's MAIN/LAUNCHER
 * activity is started and its window is written to target/start.png. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launcher.getComponent().getClassName();
        // asSubclass lets a class named only at run time go to buildActivity, failing at once if
        // it is not an Activity; setup takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();

        View window = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its size is the window's; a zero width or height
        // would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode is what makes this draw real pixels.
        window.draw(new Canvas(shot));
        // The relative path resolves against the working directory.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; its screen: " + png.getAbsolutePath());
    }
}
