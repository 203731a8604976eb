/*
 * Each public method sets one colour filter on the given image view, replacing any filter already
 * there, and applyEffectNone removes it; the drawable's pixels are never changed. Looks are 4x5
 * colour matrices, built directly or through the scale and apply helpers, and each channel result
 * is clamped to 0 to 255.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's ten looks, each a colour-matrix filter on the image view. None takes it off.
 */
public class Effects {

    public static void applyEffectNone(ImageView imageView) {
        imageView.clearColorFilter();
    }

    /** Grey. */
    public static void applyEffect1(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps every pixel to its luminance-weighted grey.
        matrix.setSaturation(0);
        apply(imageView, matrix);
    }

    /** Sepia. */
    public static void applyEffect2(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrix tone = new ColorMatrix();
        tone.setScale(1f, 0.9f, 0.7f, 1f);
        // postConcat runs the tone after the greying, so a grey of 200 comes out as red 200, green
        // 180, blue 140.
        matrix.postConcat(tone);
        apply(imageView, matrix);
    }

    /** Negative. */
    public static void applyEffect3(ImageView imageView) {
        // Each colour row is minus its channel plus 255, so 200 becomes 55; the alpha row keeps
        // alpha as it is.
        apply(imageView, new ColorMatrix(new float[] { -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0 }));
    }

    /** Warm. */
    public static void applyEffect4(ImageView imageView) {
        scale(imageView, 1.2f, 1f, 0.8f);
    }

    /** Cool. */
    public static void applyEffect5(ImageView imageView) {
        scale(imageView, 0.8f, 1f, 1.2f);
    }

    /** Vivid: saturation doubled. */
    public static void applyEffect6(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(2);
        apply(imageView, matrix);
    }

    /** High contrast. */
    public static void applyEffect7(ImageView imageView) {
        // Each channel becomes 1.5 times its value minus 64: 128 stays 128, 64 drops to 32, 200
        // rises to 236.
        apply(imageView, new ColorMatrix(new float[] { 1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0 }));
    }

    /** Bright. */
    public static void applyEffect8(ImageView imageView) {
        // Channels above 182 clip at 255, since 182 times 1.4 is 254.8.
        scale(imageView, 1.4f, 1.4f, 1.4f);
    }

    /** Dark. */
    public static void applyEffect9(ImageView imageView) {
        scale(imageView, 0.6f, 0.6f, 0.6f);
    }

    /** Green tint. */
    public static void applyEffect10(ImageView imageView) {
        scale(imageView, 0.7f, 1.2f, 0.7f);
    }

    private static void scale(ImageView imageView, float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // Alpha scale stays 1, so transparency is untouched.
        matrix.setScale(red, green, blue, 1f);
        apply(imageView, matrix);
    }

    private static void apply(ImageView imageView, ColorMatrix matrix) {
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
