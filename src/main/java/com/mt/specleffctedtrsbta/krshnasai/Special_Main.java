/*
 * Edits the cut-out picture held in Rak_Crop.cropped over a chosen background and hands the
 * composed result to Special_Saved. onCreate sets the starting background from the current
 * ViewPager page and renders ten effect thumbnails from the same bitmap. It also ties
 * opacityButton, colorButton and effectsButton to three panels (seekBar, colorStrip,
 * horizontalScrollView), and each of those clicks leaves at most one panel visible. Thumbnail and
 * background taps all go through the single onClick switch, while the colour picker and tintBar
 * share colorMain. Saving snapshots relsave into the static bitmapsave before Special_Saved
 * starts, either at once or when the interstitial closes.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Implements View.OnClickListener so that the 22 tile views (imef0 to imef10 and cole1 to cole11)
 * share one handler, onClick(View).
 */
public class Special_Main extends AppCompatActivity implements View.OnClickListener{

    /**
     * Loaded in onCreate and shown by the save button; its onAdClosed callback is what continues
     * to Special_Saved after the ad.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Static so that Special_Saved can read the snapshot after this activity starts it; it holds
     * the last saved picture until the next save replaces it.
     */
    static Bitmap bitmapsave;
    RelativeLayout relsave;
    LinearLayout saveButton;
    ImageView imageView , imgbg,pickerButton,tintView;
    SeekBar seekBar,tintBar;
    LinearLayout opacityButton,colorButton,effectsButton;
    HorizontalScrollView horizontalScrollView,colorStrip;
    /**
     * Colour from the picker, combined with tintBar's progress as the alpha byte. It is 0 until a
     * colour is picked, so moving tintBar first gives black: progress 255 yields 0xFF000000.
     */
    int colorMain;
    ImageView imeff1,imeff2,imeff3,imeff4,imeff5,imeff6,imeff7,imeff8,imeff9,imeff10,imgeff1;
    /**
     * Background drawables in ViewPager page order; onCreate uses the current page directly as the
     * index, so it must be 0 to 9.
     */
    static int[] images = { R.drawable.sp1  , R.drawable.sp2 , R.drawable.sp3 , R.drawable.sp4 ,
            R.drawable.sp5, R.drawable.sp6, R.drawable.sp7 , R.drawable.sp8 , R.drawable.sp9 , R.drawable.sp10 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special__main);
        relsave = findViewById(R.id.relsave);
        saveButton = findViewById(R.id.savee);
        imageView = findViewById(R.id.imgmain);
        imgbg = findViewById(R.id.imgbg);
        seekBar = findViewById(R.id.imgopac);
        opacityButton = findViewById(R.id.brightt);
        colorButton = findViewById(R.id.coll);
        tintView = findViewById(R.id.imgbgcol);
        colorStrip = findViewById(R.id.lcol);
        pickerButton = findViewById(R.id.colimg);
        tintBar = findViewById(R.id.colsekk);
        effectsButton = findViewById(R.id.eff1);
        imgeff1 = findViewById(R.id.imef1);
        horizontalScrollView = findViewById(R.id.horiz);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        MobileAds.initialize(this,getResources().getString(R.string.aid));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full2));
        mInterstitialAd.loadAd(adRequest);

        // Only onAdClosed acts: once the ad shown by the save button is dismissed it opens
        // Special_Saved, the same target the save button uses when no ad is loaded.
        mInterstitialAd.setAdListener (new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {

                startActivity(new Intent(getApplicationContext(),Special_Saved.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // Code to be executed when the interstitial ad is closed.
            }
        });

        // Starts with the background for the page showing in Scrl_Act's ViewPager; a page index of
        // 10 or more would throw ArrayIndexOutOfBoundsException.
        imgbg.setBackgroundResource(images[Scrl_Act.viewPager.getCurrentItem()]);

        // All 11 background tiles here and all 11 effect tiles below report to onClick(View).
        findViewById(R.id.imef0).setOnClickListener(this);
        findViewById(R.id.imef1).setOnClickListener(this);
        findViewById(R.id.imef2).setOnClickListener(this);
        findViewById(R.id.imef3).setOnClickListener(this);
        findViewById(R.id.imef4).setOnClickListener(this);
        findViewById(R.id.imef5).setOnClickListener(this);
        findViewById(R.id.imef6).setOnClickListener(this);
        findViewById(R.id.imef7).setOnClickListener(this);
        findViewById(R.id.imef8).setOnClickListener(this);
        findViewById(R.id.imef9).setOnClickListener(this);
        findViewById(R.id.imef10).setOnClickListener(this);

        findViewById(R.id.cole1).setOnClickListener(this);
        findViewById(R.id.cole2).setOnClickListener(this);
        findViewById(R.id.cole3).setOnClickListener(this);
        findViewById(R.id.cole4).setOnClickListener(this);
        findViewById(R.id.cole5).setOnClickListener(this);
        findViewById(R.id.cole6).setOnClickListener(this);
        findViewById(R.id.cole7).setOnClickListener(this);
        findViewById(R.id.cole8).setOnClickListener(this);
        findViewById(R.id.cole9).setOnClickListener(this);
        findViewById(R.id.cole10).setOnClickListener(this);
        findViewById(R.id.cole11).setOnClickListener(this);

        // Each thumbnail gets the same cropped bitmap plus one effect, cole2 to cole11 taking
        // effects 1 to 10; onClick pairs the same ids with the same effects on imageView, and
        // cole1 gets nothing here.
        imeff1 = findViewById(R.id.cole2);
        imeff1.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect1(imeff1);

        imeff2 = findViewById(R.id.cole3);
        imeff2.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect2(imeff2);

        imeff3 = findViewById(R.id.cole4);
        imeff3.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect3(imeff3);

        imeff4 = findViewById(R.id.cole5);
        imeff4.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect4(imeff4);

        imeff5 = findViewById(R.id.cole6);
        imeff5.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect5(imeff5);

        imeff6 = findViewById(R.id.cole7);
        imeff6.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect6(imeff6);

        imeff7 = findViewById(R.id.cole8);
        imeff7.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect7(imeff7);

        imeff8 = findViewById(R.id.cole9);
        imeff8.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect8(imeff8);

        imeff9 = findViewById(R.id.cole10);
        imeff9.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect9(imeff9);

        imeff10 = findViewById(R.id.cole11);
        imeff10.setImageBitmap(Rak_Crop.cropped);
        Effects.applyEffect10(imeff10);

        imageView.setImageBitmap(Rak_Crop.cropped);
        imageView.setOnTouchListener(new Multi_Special());

        // Sets the strip's vertical scroll to 1 twice, once directly and once through a
        // one-millisecond ObjectAnimator on its scrollY property, before the strip is hidden
        // below.
        horizontalScrollView.smoothScrollTo(0, 1);
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(horizontalScrollView, "scrollY",1);
        objectAnimator.setDuration(1).start();

        // Both panels start hidden, so the first tap on opacityButton or effectsButton shows its
        // panel.
        seekBar.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.INVISIBLE);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Maps progress to an alpha from 0 to 1; with a maximum of 255, progress 128 gives
                // about 0.50 and 0 makes the image fully transparent.
                imageView.setAlpha(progress/255F);
            }
        });

        tintBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            // Multiplying by 0x01000000 moves progress into the top byte; with progress 128 and a
            // picked 0xFF336699, the mask keeps 0x336699 and the tint becomes 0x80336699.
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The slider (0 to 255) is the alpha of the picked colour.
                tintView.setBackgroundColor(progress * 0x01000000 + (colorMain & 0x00FFFFFF));
            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows colorStrip and hides the other two panels, unless colorStrip is not
                // INVISIBLE while neither other panel is VISIBLE, in which case the click hides
                // it; opacityButton and effectsButton follow the same rule for their own panels.
                if (colorStrip.getVisibility() == View.INVISIBLE || (horizontalScrollView.getVisibility() == View.VISIBLE) || (seekBar.getVisibility() == View.VISIBLE) ) {
                    horizontalScrollView.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.INVISIBLE);
                    colorStrip.setVisibility(View.VISIBLE);
                } else {
                    colorStrip.setVisibility(View.INVISIBLE);
                }
            }
        });

        pickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog();
            }
        });

        opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as colorButton, applied to seekBar.
                if (horizontalScrollView.getVisibility() == View.VISIBLE || (seekBar.getVisibility() == View.INVISIBLE) || (colorStrip.getVisibility() == View.VISIBLE) ) {
                    horizontalScrollView.setVisibility(View.INVISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    colorStrip.setVisibility(View.INVISIBLE);
                } else {
                    seekBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        effectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule again, applied to horizontalScrollView.
                if (horizontalScrollView.getVisibility() == View.INVISIBLE || (seekBar.getVisibility() == View.VISIBLE) || (colorStrip.getVisibility() == View.VISIBLE) ) {
                    horizontalScrollView.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.INVISIBLE);
                    colorStrip.setVisibility(View.INVISIBLE);
                } else {
                    horizontalScrollView.setVisibility(View.INVISIBLE);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The snapshot of relsave is taken while the drawing cache is enabled, and it is
                // kept in bitmapsave before the cache is turned off.
                relsave.setDrawingCacheEnabled(true);
                bitmapsave = Bitmap.createBitmap(relsave.getDrawingCache());
                relsave.setDrawingCacheEnabled(false);

                // Both branches reach Special_Saved: directly here, or through onAdClosed once the
                // ad is dismissed; bitmapsave is set first because Special_Saved reads it on
                // creation.
                if (mInterstitialAd.isLoaded() && mInterstitialAd != null) {
                    mInterstitialAd.show();
                }
                else {
                    startActivity(new Intent(getApplicationContext(),Special_Saved.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
    }

    /**
     * colorMain is reset to opaque white before each opening, so the dialog never
     * starts from the last picked colour.
     */
    private void showColorPickerDialog() {
        colorMain = Color.WHITE;
        // The listener stores the picked colour so that later tintBar moves keep it, and
        // recomputes the tint at once with tintBar's current progress.
        ColorPickerDialog cpd = new ColorPickerDialog(this, colorMain, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                colorMain = color;
                // The picked colour, at the intensity slider's alpha.
                tintView.setBackgroundColor(tintBar.getProgress() * 0x01000000 + (colorMain & 0x00FFFFFF));
            }
        });
        cpd.show();
    }

    @Override
    public void onClick(View view) {

        // Effect cases put Rak_Crop.cropped back into imageView before applying their effect, so
        // each choice starts from the cropped bitmap rather than the current image; background
        // cases change only imgbg.
        switch (view.getId()) {

            // cole1 maps to applyEffectNone and each coleN to applyEffect(N-1), the same pairing
            // as the thumbnails built in onCreate.
            case R.id.cole1:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffectNone(imageView);
                break;

            case R.id.cole2:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect1(imageView);
                break;

            case R.id.cole3:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect2(imageView);
                break;

            case R.id.cole4:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect3(imageView);
                break;

            case R.id.cole5:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect4(imageView);
                break;

            case R.id.cole6:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect5(imageView);
                break;

            case R.id.cole7:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect6(imageView);
                break;


            case R.id.cole8:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect7(imageView);
                break;


            case R.id.cole9:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect8(imageView);
                break;

            case R.id.cole10:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect9(imageView);
                break;

            case R.id.cole11:
                imageView.setImageBitmap(Rak_Crop.cropped);
                Effects.applyEffect10(imageView);
                break;

            // imef0 clears the background to transparent; imef1 to imef10 choose sp1 to sp10, in
            // the same order as the images array.
            case R.id.imef0:
                imgbg.setBackgroundResource(android.R.color.transparent);
                break;

            case R.id.imef1:
                imgbg.setBackgroundResource(R.drawable.sp1);
                break;

            case R.id.imef2:
                imgbg.setBackgroundResource(R.drawable.sp2);
                break;

            case R.id.imef3:
                imgbg.setBackgroundResource(R.drawable.sp3);
                break;

            case R.id.imef4:
                imgbg.setBackgroundResource(R.drawable.sp4);
                break;

            case R.id.imef5:
                imgbg.setBackgroundResource(R.drawable.sp5);
                break;

            case R.id.imef6:
                imgbg.setBackgroundResource(R.drawable.sp6);
                break;

            case R.id.imef7:
                imgbg.setBackgroundResource(R.drawable.sp7);
                break;

            case R.id.imef8:
                imgbg.setBackgroundResource(R.drawable.sp8);
                break;

            case R.id.imef9:
                imgbg.setBackgroundResource(R.drawable.sp9);
                break;

            case R.id.imef10:
                imgbg.setBackgroundResource(R.drawable.sp10);
                break;
        }
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super finishes this activity; if Cam_Gall is already in the task, the flags clear the
        // activities above it and its existing instance receives the intent.
        startActivity(new Intent(getApplicationContext(),Cam_Gall.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
