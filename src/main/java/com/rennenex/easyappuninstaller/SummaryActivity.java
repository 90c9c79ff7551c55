/*
 * Shows a result screen with the count of backed-up apps passed in the "number_of_apps" extra,
 * plus RAM and internal storage figures. A banner ad loads at once and an interstitial is
 * prepared. The back button and back key show the interstitial if it has loaded and otherwise
 * finish, and closing the ad finishes too. While resumed, a self-reposting Handler runnable reads
 * memory sizes from EasyMemoryMod, formats them in gigabytes, sizes the arc container to half the
 * screen width and sets the arc to the used-storage percentage.
 */
package com.rennenex.easyappuninstaller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

public class SummaryActivity extends AppCompatActivity {

    private TextView ramSize;
    private ArcProgress arcProgress;
    private TextView totalSpace, storage, usedMemory;
    /**
     * Public fields refreshed on each run of the runnable; both hold gigabyte values from
     * convertToGb.
     */
    public float availableInternalMemory, totalInternalMemory;
    Handler h = new Handler();

    Runnable runnable;
    /**
     * Milliseconds between refresh runs.
     */
    int delay = 10;
    private InterstitialAd interstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        final String[] adArray=getResources().getStringArray(R.array.adunits);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Index 0 of adunits initializes the ads SDK and index 2 is the interstitial unit, so the
        // array needs at least three entries.
        MobileAds.initialize(this,adArray[0]);
        interstitialAd=new InterstitialAd(SummaryActivity.this);
        interstitialAd.setAdUnitId(adArray[2]);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
        totalSpace= (TextView) findViewById(R.id.totalSize);

        storage= (TextView) findViewById(R.id.availableMemory);
        ramSize= (TextView) findViewById(R.id.totalRAM);
        usedMemory= (TextView) findViewById(R.id.usedMemory);
        arcProgress= (ArcProgress) findViewById(R.id.arc_progress);


        Intent intent=getIntent();
        // A missing extra gives 0, shown as "0 Apps Backed Up !".
        int number=intent.getIntExtra("number_of_apps",0);
        TextView summary=(TextView)findViewById(R.id.apps_restored);
        summary.setText(String.valueOf(number)+" Apps Backed Up !");

        ImageView back=(ImageView)findViewById(R.id.backButton);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
                else {
                    finish();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                // A new EasyMemoryMod and a new DisplayMetrics are made on every run and all
                // values are read again, so the screen follows changes while it is resumed.
                EasyMemoryMod memory=new EasyMemoryMod(SummaryActivity.this);
                float totRAM=memory.convertToGb(memory.getTotalRAM());
                // String.format uses the default locale, so the decimal separator may be a comma;
                // for example, 3.7 becomes "3.700" before "GB" is appended.
                String totalRAM = String.format("%.3f", totRAM);
                ramSize.setText(totalRAM+"GB");
                 totalInternalMemory=memory.convertToGb(memory.getTotalInternalMemorySize());
                String totalInternalMemoryText = String.format("%.2f", totalInternalMemory);
                totalSpace.setText( totalInternalMemoryText+"GB");

                availableInternalMemory=memory.convertToGb(memory.getAvailableInternalMemorySize());
                String availableInternalMemoryText = String.format("%.2f", availableInternalMemory);
                storage.setText(availableInternalMemoryText+"GB");
                // Used space is the difference of the unrounded floats, formatted separately. For
                // example, a total of 10.004 shows "10.00" and a free amount of 5.006 shows
                // "5.01", but used shows "5.00", not 4.99.
                usedMemory.setText(String.format("%.2f",totalInternalMemory-availableInternalMemory)+"GB");
                DisplayMetrics displayMetrics = new DisplayMetrics();

                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int breadth = displayMetrics.widthPixels;
                LinearLayout ll = (LinearLayout) findViewById(R.id.arc_progress_layout);
                ViewGroup.LayoutParams params = ll.getLayoutParams();
                // Half the screen width in pixels; for example, a 1080 px wide display gives a 540
                // px container.
                params.width = breadth / 2;
                ll.setLayoutParams(params);




                // The percentage is of free space, so the used share is 100 minus its rounded
                // value. For example, 20 GB free of 64 GB gives 31.25, which rounds to 31 and
                // shows as 69 %. If both sizes are 0, the division gives NaN, Math.round returns 0
                // and the arc shows 100.
                float percentage = (availableInternalMemory / totalInternalMemory) * 100;
                int percent = 100 - Math.round(percentage);

                arcProgress.setProgress(percent);
                arcProgress.setBottomText("Used");
                arcProgress.setSuffixText("%");
                arcProgress.setStrokeWidth(30f);
                arcProgress.setBottomTextSize(70f);
                arcProgress.setTextSize(200f);
                arcProgress.setTextColor(getResources().getColor(R.color.lul));
                arcProgress.setSuffixText("%");
                arcProgress.setSuffixTextSize(70f);
                arcProgress.setSuffixTextPadding(30f);
                arcProgress.setUnfinishedStrokeColor(getResources().getColor(R.color.cf));
                // Reposting keeps the refresh going until onPause removes runnable.
                h.postDelayed(runnable, delay);
            }
        }, delay);

        super.onResume();
    }
    // If onPause() is not included the threads will double up when you

// reload the activity

    @Override
    protected void onPause() {
        h.removeCallbacks(runnable); //stop handler when activity not visible
        super.onPause();
    }



    @Override
    public void onBackPressed() {
        // When the ad is shown, finish() waits for the onAdClosed callback set in onCreate.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            finish();
        }
    }


}
