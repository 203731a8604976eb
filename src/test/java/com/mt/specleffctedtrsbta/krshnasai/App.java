package com.mt.specleffctedtrsbta.krshnasai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.robolectric.Robolectric;

/** The tests' way through the app: where a screen went, and the road from the pager to the editor. */
final class App {

    static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Picks background page, takes a 100x80 camera photo, crops nothing off and opens the editor. */
    static Special_Main editor(int page) {
        Scrl_Act pager = Robolectric.buildActivity(Scrl_Act.class).setup().get();
        Scrl_Act.viewPager.setCurrentItem(page);
        pager.findViewById(R.id.next).performClick();
        Cam_Gall camGall = follow(pager, Cam_Gall.class);
        camGall.findViewById(R.id.camera).performClick();
        shadowOf(camGall).receiveResult(shadowOf(camGall).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888)));
        Rak_Crop crop = follow(camGall, Rak_Crop.class);
        crop.findViewById(R.id.crop).performClick();
        return follow(crop, Special_Main.class);
    }
}
