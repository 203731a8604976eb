/*
 * Inflates activity_menu and wires the photo view's click to start Scrl_Act. Nothing is finished,
 * so back from the pager returns here, and the screen keeps no state of its own.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: its button leads to the choice of background.
 */
public class Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Scrl_Act.class));
            }
        });
    }
}
