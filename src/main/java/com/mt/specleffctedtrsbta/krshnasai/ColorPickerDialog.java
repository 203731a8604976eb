/*
 * Builds a dialog with a preview strip and three 0 to 255 sliders, one per RGB channel, seeded
 * from the initial colour. Every slider move repaints the preview, and OK passes the sliders'
 * current colour to the listener. The dialog itself is the change listener of each slider, and
 * color() is the single place the three values are combined, always with full alpha, so any alpha
 * in the initial colour is dropped.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour picker: red, green and blue sliders over a preview. OK hands the opaque colour on.
 */
public class ColorPickerDialog extends AlertDialog implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Index 0 is red, 1 green, 2 blue; left package-visible, and the tests set them directly.
     */
    final SeekBar[] bars = new SeekBar[3];
    private final View preview;

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        box.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        for (int i = 0; i < 3; i++) {
            // Bits to shift for this channel: 16 for red, 8 for green, 0 for blue. With 0xFF00FF80
            // as the initial colour, green gets (0xFF00FF80 >> 8) & 0xFF = 0xFF.
            int shift = 16 - 8 * i;
            bars[i] = new SeekBar(context);
            bars[i].setMax(255);
            bars[i].setProgress((initialColor >> shift) & 0xFF);
            // A light band of the slider's own colour: red, green, blue.
            bars[i].setBackgroundColor(0x40000000 | (0xFF << shift));
            bars[i].setOnSeekBarChangeListener(this);
            box.addView(bars[i]);
        }
        // The sliders were seeded before their listener was attached, so the preview is painted
        // once here with the initial colour.
        onProgressChanged(null, 0, false);
        setView(box);
        setButton(BUTTON_POSITIVE, "OK", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorSelected(color());
            }
        });
        // A null listener means Cancel just closes the dialog without calling back.
        setButton(BUTTON_NEGATIVE, "Cancel", (OnClickListener) null);
    }

    private int color() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        preview.setBackgroundColor(color());
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
