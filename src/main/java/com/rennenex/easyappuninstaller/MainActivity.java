/*
 * Wires three buttons on the entry layout to start their screens through explicit intents. The
 * open calls must follow setContentView, because findViewById returns null until the layout is
 * inflated, and setOnClickListener would then throw.
 */
package com.rennenex.easyappuninstaller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Entry screen: one button for each of the app's screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.settings, SettingsActivity.class);
        open(R.id.device_info, DeviceInfo.class);
        open(R.id.summary, SummaryActivity.class);
    }

    /**
     * Each call keeps its own screen class inside the listener, so each button always starts one
     * fixed activity.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
