/*
 * Drives the editor reached through App.editor, which walks from the pager through a camera photo
 * and an uncropped crop, and checks what each control changes on screen. Views are reached through
 * Special_Main's fields and layout ids, and backgroundOf turns a background back into the drawable
 * resource it was loaded from, so backgrounds compare by id. The save test goes on into
 * Special_Saved and checks the written file, its share, rate and home buttons, and the ad view
 * with and without a network.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private static int backgroundOf(View view) {
        // Robolectric's drawable shadow records the resource id the drawable was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithPhotoOnChosenBackgroundAndPreviews() {
        Special_Main editor = App.editor(3);
        // Pager page 3 is expected to become background sp4.
        assertEquals(R.drawable.sp4, backgroundOf(editor.imgbg));
        // assertSame: the editor must show the very bitmap the crop step produced.
        assertSame(Rak_Crop.cropped, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap());
        assertNotNull(editor.imeff10.getColorFilter());
    }

    @Test
    public void effectsAndBackgroundsApplyAndClear() {
        Special_Main editor = App.editor(0);
        editor.findViewById(R.id.cole4).performClick();
        assertNotNull(editor.imageView.getColorFilter());
        editor.findViewById(R.id.cole1).performClick();
        // cole1 is expected to remove the filter that cole4 set.
        assertNull(editor.imageView.getColorFilter());

        editor.findViewById(R.id.imef7).performClick();
        assertEquals(R.drawable.sp7, backgroundOf(editor.imgbg));
        editor.findViewById(R.id.imef0).performClick();
        // imef0 leaves a ColorDrawable of colour 0, a fully transparent background.
        assertEquals(0, ((ColorDrawable) editor.imgbg.getBackground()).getColor());
    }

    @Test
    public void panelsShowOneAtATimeAndOpacitySetsAlpha() {
        Special_Main editor = App.editor(0);
        editor.effectsButton.performClick();
        assertEquals(View.VISIBLE, editor.horizontalScrollView.getVisibility());
        editor.colorButton.performClick();
        // Opening one panel hides the one open before it.
        assertEquals(View.INVISIBLE, editor.horizontalScrollView.getVisibility());
        assertEquals(View.VISIBLE, editor.colorStrip.getVisibility());
        editor.opacityButton.performClick();
        assertEquals(View.INVISIBLE, editor.colorStrip.getVisibility());
        assertEquals(View.VISIBLE, editor.seekBar.getVisibility());

        editor.seekBar.setProgress(51);
        // Progress 51 of 255 gives alpha 51 / 255 = 0.2.
        assertEquals(0.2f, editor.imageView.getAlpha(), 0.001f);
        editor.opacityButton.performClick();
        assertEquals(View.INVISIBLE, editor.seekBar.getVisibility());
    }

    @Test
    public void pickedColourTintsAtSliderIntensity() {
        Special_Main editor = App.editor(0);
        editor.pickerButton.performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        dialog.bars[0].setProgress(0);
        // Red goes to 0 and blue to 0x80, while green keeps the 0xFF the dialog opened with, so
        // the expected opaque tint is 0xFF00FF80.
        dialog.bars[2].setProgress(0x80);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog posts button clicks to a handler, so the main looper must run before the
        // listener's effect can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF00FF80, ((ColorDrawable) editor.tintView.getBackground()).getColor());
        editor.tintBar.setProgress(0x40);
        // The tint slider replaces only the alpha byte: progress 0x40 turns 0xFF00FF80 into
        // 0x4000FF80.
        assertEquals(0x4000FF80, ((ColorDrawable) editor.tintView.getBackground()).getColor());
    }

    @Test
    public void dragMovesThePhoto() {
        Special_Main editor = App.editor(0);
        float x = editor.imageView.getX();
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain with no offsets makes raw and local coordinates equal, so the drag
        // from x 10 to 40 must move the photo by exactly 30.
        editor.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        editor.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 40, 10, 0));
        assertEquals(x + 30, editor.imageView.getX(), 0.001f);
    }

    @Test
    public void saveWritesResultAndItsButtonsWork() {
        Special_Main editor = App.editor(0);
        editor.saveButton.performClick();
        Special_Saved saved = App.follow(editor, Special_Saved.class);
        File[] pictures = new File(Environment.getExternalStorageDirectory(), Utils.savepath).listFiles();
        assertEquals(1, pictures.length);
        // Exactly one picture must exist after one save, named pic, eight digits, T, six digits
        // and .jpg.
        assertEquals(true, pictures[0].getName().matches("pic\\d{8}T\\d{6}\\.jpg"));
        assertEquals(View.VISIBLE, saved.findViewById(R.id.adView).getVisibility());

        saved.findViewById(R.id.spshare).performClick();
        // Sharing starts a chooser, which carries the ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = shadowOf(saved).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing is also expected to write temp.jpg at the top of external storage.
        assertEquals(true, new File(Environment.getExternalStorageDirectory(), "temp.jpg").isFile());

        saved.findViewById(R.id.sprate).performClick();
        assertEquals("market://details?id=com.mt.specleffctedtrsbta.krshnasai",
                shadowOf(saved).getNextStartedActivity().getDataString());
        saved.findViewById(R.id.sphome).performClick();
        assertEquals(Menu.class.getName(), App.opened(saved));
        saved.findViewById(R.id.backl).performClick();
        // Both the home and the back control are expected to open Menu.
        assertEquals(Menu.class.getName(), App.opened(saved));

        // With no active network, a freshly built Special_Saved is expected to hide its ad view
        // entirely, not just make it invisible.
        shadowOf((ConnectivityManager) saved.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        saved = Robolectric.buildActivity(Special_Saved.class).setup().get();
        assertEquals(View.GONE, saved.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void backOpensCameraAndGallery() {
        Special_Main editor = App.editor(0);
        // Back from the editor is expected to return to the camera-and-gallery screen.
        editor.onBackPressed();
        assertEquals(Cam_Gall.class.getName(), App.opened(editor));
    }
}
