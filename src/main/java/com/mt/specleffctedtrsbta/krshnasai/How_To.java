/*
 * Fills the shared text layout's single TextView with the how_to string resource and does nothing
 * else.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows how to use the app.
 */
public class How_To extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.txt)).setText(R.string.how_to);
    }
}
