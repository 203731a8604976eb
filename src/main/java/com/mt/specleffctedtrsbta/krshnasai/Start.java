/*
 * Entry screen that leads to Menu or to the Privacc screen. When AppStatus reports a connection,
 * onCreate sets up mobMatrixAppWall with this package name and adds the LinearLayout returned by
 * layout_recycle to the recyclerr container; offline nothing is added. Pressing back finishes this
 * screen and opens How_To.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.mmsappwall.mmssdk.AppWall.MMSAppWall;
import com.mmsappwall.mmssdk.rest.AppStatus;

public class Start extends AppCompatActivity {

    MMSAppWall mobMatrixAppWall = new MMSAppWall();
    static int anInt = 1;
    private InterstitialAd mInterstitialAd;
    LinearLayout layout_ad,strip_ad;
    Utils utils = new Utils();
    ImageView imageView , imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        imageView = findViewById(R.id.oo);
        imageView1 = findViewById(R.id.oo1);

        layout_ad = findViewById(R.id.recyclerr);

        // Both calls on mobMatrixAppWall happen only online, with the setup call made before
        // layout_recycle on the same instance.
        if (AppStatus.getInstance(this).isOnline()) {

            mobMatrixAppWall.MMSAppWall(this, utils.MyPackageName(this), "MIX");
            strip_ad = mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);

        }

        findViewById(R.id.startt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // CLEAR_TOP with SINGLE_TOP reuses a Menu already in the task instead of stacking
                // another copy.
                startActivity(new Intent(getApplicationContext(), Menu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.prii).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(),Privacc.class));
            }
        });

    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super finishes Start first; How_To is then opened, with an existing instance in the task
        // reused and the activities above it cleared.
        startActivity(new Intent(getApplicationContext(), How_To.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
