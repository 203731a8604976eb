package com.mt.specleffctedtrsbta.krshnasai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows Cam_Gall's photo. A finger dragged over it marks the part to keep, shown as a frame; the
 * crop button keeps just that part (the whole photo when nothing is marked) and opens the editor.
 */
public class Rak_Crop extends AppCompatActivity {

    static Bitmap cropped;
    ImageView imageView;
    View frame;
    float startX, startY;
    /** The marked part, in the photo's own pixels. */
    Rect marked = new Rect();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rak_crop);

        imageView = findViewById(R.id.photo);
        frame = findViewById(R.id.frame);
        imageView.setImageBitmap(Cam_Gall.photo);

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startX = event.getX();
                    startY = event.getY();
                }
                mark(startX, startY, event.getX(), event.getY());
                return true;
            }
        });

        findViewById(R.id.crop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap photo = Cam_Gall.photo;
                cropped = marked.isEmpty() ? photo
                        : Bitmap.createBitmap(photo, marked.left, marked.top, marked.width(), marked.height());
                startActivity(new Intent(getApplicationContext(), Special_Main.class));
            }
        });
    }

    /** Marks the rectangle between two points of the view, clipped to the photo. */
    void mark(float x1, float y1, float x2, float y2) {
        Matrix toPhoto = new Matrix();
        imageView.getImageMatrix().invert(toPhoto);
        float[] points = { Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2) };
        toPhoto.mapPoints(points);
        marked.set(Math.round(points[0]), Math.round(points[1]), Math.round(points[2]), Math.round(points[3]));
        if (!marked.intersect(0, 0, Cam_Gall.photo.getWidth(), Cam_Gall.photo.getHeight())) {
            marked.setEmpty();
        }

        // The frame shows the clipped part back in the view's coordinates.
        float[] shown = { marked.left, marked.top, marked.right, marked.bottom };
        imageView.getImageMatrix().mapPoints(shown);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        params.leftMargin = Math.round(shown[0]);
        params.topMargin = Math.round(shown[1]);
        params.width = Math.round(shown[2] - shown[0]);
        params.height = Math.round(shown[3] - shown[1]);
        frame.setLayoutParams(params);
    }
}
