/*
 * Launches either a gallery picker or the camera, turns whichever result comes back into a bitmap,
 * and on success puts it in the static photo field before starting Rak_Crop, which reads that
 * field. The two request codes are what let onActivityResult tell the sources apart. A cancelled,
 * empty or unreadable result leaves photo as it was and opens nothing.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

/**
 * Takes a photo with the camera or picks one from the gallery, then hands it to Rak_Crop.
 */
public class Cam_Gall extends AppCompatActivity {

    /**
     * Request codes sent with startActivityForResult and matched again in onActivityResult; they
     * only need to differ from each other.
     */
    static final int GALLERY = 1, CAMERA = 2;

    /** The photo for Rak_Crop, static as Rak_Crop.cropped is. */
    static Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam_gall);

        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY);
            }
        });

        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        // Without an output location, the camera app returns a small bitmap under the "data"
        // extra, so it is read from there.
        if (requestCode == CAMERA && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == GALLERY && data.getData() != null) {
            try {
                // The gallery returns a content URI rather than pixels, so the image is decoded
                // from the resolver's stream; any exception is logged and leaves bitmap null.
                InputStream in = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                Log.e("Cam_Gall", "cannot read " + data.getData(), e);
            }
        }
        // Only a decoded bitmap moves on: a null from either branch, including a stream
        // BitmapFactory cannot decode, keeps the user on this screen.
        if (bitmap != null) {
            photo = bitmap;
            startActivity(new Intent(getApplicationContext(), Rak_Crop.class));
        }
    }
}
