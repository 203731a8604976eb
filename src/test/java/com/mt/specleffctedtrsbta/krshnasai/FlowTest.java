/*
 * Checks the first steps of the flow screen by screen: the menu button, how Cam_Gall handles
 * gallery results, and the rectangle Rak_Crop cuts. Gallery results go through Robolectric's
 * content resolver shadow and a stored pick intent. Drags are given in photo pixels and mapped to
 * view coordinates before they are dispatched, so each expected crop size can be worked out
 * straight from the photo.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    @Test
    public void menuOpensThePager() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        menu.findViewById(R.id.photo).performClick();
        assertEquals(Scrl_Act.class.getName(), App.opened(menu));
    }

    @Test
    public void galleryPhotoGoesToCropAndCancelStays() throws Exception {
        Cam_Gall camGall = Robolectric.buildActivity(Cam_Gall.class).setup().get();
        camGall.findViewById(R.id.gallery).performClick();
        // The same pick intent is answered twice, first cancelled and then with an image.
        Intent pick = shadowOf(camGall).getNextStartedActivity();
        shadowOf(camGall).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled result must start nothing.
        assertNull(App.opened(camGall));

        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(camGall.getContentResolver()).registerInputStream(uri,
                new FileInputStream("src/main/res/drawable-nodpi/sp1.png"));
        shadowOf(camGall).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // Width 16 matches the image file, showing the decoded gallery bitmap became photo.
        assertEquals(16, Cam_Gall.photo.getWidth());
        assertEquals(Rak_Crop.class.getName(), App.opened(camGall));
    }

    private static void drag(Rak_Crop crop, float... points) {
        // Maps photo pixels into view coordinates through the same image matrix that Rak_Crop
        // inverts, so the points arrive back there as the given photo pixels.
        crop.imageView.getImageMatrix().mapPoints(points);
        long now = SystemClock.uptimeMillis();
        crop.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
        crop.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, points[2], points[3], 0));
        crop.findViewById(R.id.crop).performClick();
    }

    @Test
    public void markedRectangleIsCroppedWithinThePhoto() {
        Cam_Gall.photo = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Rak_Crop crop = Robolectric.buildActivity(Rak_Crop.class).setup().get();
        // The corners come in reverse order: min and max give 10 to 50 across and 20 to 60 down, a
        // 40 by 40 crop.
        drag(crop, 50, 60, 10, 20);
        assertEquals(40, Rak_Crop.cropped.getWidth());
        assertEquals(40, Rak_Crop.cropped.getHeight());
        assertEquals(Special_Main.class.getName(), App.opened(crop));

        // The far corner lies outside the 100 by 80 photo, so the mark is clipped to 90 to 100
        // across and 70 to 80 down, leaving 10 by 10.
        drag(crop, 90, 70, 500, 500);
        assertEquals(10, Rak_Crop.cropped.getWidth());
        assertEquals(10, Rak_Crop.cropped.getHeight());
    }
}
