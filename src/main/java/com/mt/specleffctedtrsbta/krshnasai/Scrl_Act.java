/*
 * Shows one full-size page per entry of Special_Main.images in a pager, building each page as an
 * ImageView on demand and removing it when the pager drops it; its next button opens Cam_Gall. The
 * pager sits in a static field that each new instance of this screen overwrites.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages through the backgrounds. Special_Main reads the pager's current page as its first one.
 */
public class Scrl_Act extends AppCompatActivity {

    static ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrl_act);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the images array, so pages and backgrounds stay in step.
                return Special_Main.images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem hands back the view itself as the page object, so identity is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Position indexes images directly, so page 3 shows images[3].
                ImageView page = new ImageView(Scrl_Act.this);
                // FIT_XY stretches the image to the page's size, whatever its aspect ratio.
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(Special_Main.images[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Cam_Gall.class));
            }
        });
    }
}
