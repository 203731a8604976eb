/*
 * Shows and stores the picture composed in Special_Main, then offers back, share, home and rate
 * actions. onCreate writes Special_Main.bitmapsave to a timestamped JPEG through
 * saveImageToExternalStorage and displays the same bitmap, so that static field must be set before
 * this activity starts. A native ad is requested every time, but its view is shown only when
 * AppStatus reports a connection. Sharing writes a second JPEG, temp.jpg, at the external storage
 * root before opening a chooser, and both back and home end on Menu.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.mmsappwall.mmssdk.rest.AppStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Special_Saved extends AppCompatActivity {

    ImageView imageView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special__saved);

        imageView = findViewById(R.id.outPut);
        saveImageToExternalStorage(Special_Main.bitmapsave);
        imageView.setImageBitmap(Special_Main.bitmapsave);

        Bundle extras = new Bundle();
        // Passing max_ad_content_rating G as an AdMob network extra limits this request to ads
        // rated for general audiences.
        extras.putString("max_ad_content_rating", "G");

        AdRequest request = new AdRequest.Builder() .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        MobileAds.initialize(this,getResources().getString(R.string.aid));
        NativeExpressAdView   adView = findViewById(R.id.adView);
        adView.loadAd(request);
        // The ad loads either way; offline the view is GONE, so it takes no space in the layout.
        if (AppStatus.getInstance(this).isOnline()) {
            adView.setVisibility(View.VISIBLE);
        }
        else {
            adView.setVisibility(View.GONE);
        }

        findViewById(R.id.backl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.spshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");

                // Compresses at JPEG quality 100 into memory first, then writes those bytes to
                // temp.jpg; each share overwrites the previous file, since FileOutputStream
                // truncates it.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                Special_Main.bitmapsave.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String path = Environment.getExternalStorageDirectory() +File.separator + "temp.jpg";

                File file = new File(path);
                OutputStream fOut;
                try {
                    file.createNewFile();
                    fOut = new FileOutputStream(file);
                    fOut.write(bytes.toByteArray());
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a write failure the share is dropped without any message to the user.
                    return;
                }

                // The stream is attached by a fixed file URI, and the text extra adds the app name
                // and a store link built from this package name.
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
                share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());

                // ActivityNotFoundException, raised when nothing can handle the chooser, is caught
                // and shown as a toast.
                try {
                    startActivity(Intent.createChooser(share, "Share via"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText( getApplicationContext(),"Please Connect To Internet" , Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.sphome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same CLEAR_TOP with SINGLE_TOP pairing as onBackPressed, so an existing Menu in
                // the task is brought forward with the activities above it cleared.
                startActivity(new Intent(getApplicationContext(),Menu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        findViewById(R.id.sprate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rating is handed entirely to Utils.likerate with this activity as its argument.
                new Utils().likerate(Special_Saved.this);             }
        });
    }
    /**
     * Names the file pic<yyyyMMdd'T'HHmmss>.jpg inside Utils.savepath and creates the folder
     * when absent. Two saves within one second share a name, and the later one replaces the
     * earlier. Failures are only logged.
     */
    public void saveImageToExternalStorage(Bitmap bitmap) {
        // SimpleDateFormat without arguments uses the device's default time zone and locale, to
        // the second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(new Date());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Utils.savepath +"/" ;
        try {
            File dir = new File(path);
            // mkdirs also creates any missing parent folders of the save folder.
            if (!dir.exists())
                dir.mkdirs();

            File file = new File(path, "pic" + timeStamp + ".jpg");

            if (file.exists())
                file.delete();
            file.createNewFile();
            OutputStream fOut = new FileOutputStream(file);

            // JPEG at quality 100, written straight into the new file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            Log.e("saveToExternalStorage()", e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Back finishes this screen and then opens Menu, whether it comes from the system back key
        // or from the backl button.
        startActivity(new Intent(getApplicationContext(),Menu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }
}
