/*
 * Shows a screen of device details: each of nine included row views gets a fixed label in its
 * title text view and a value read from EasyDeviceMod in its sub_heading text view. An
 * interstitial ad starts loading at creation. Leaving through the toolbar back arrow or the back
 * key shows that ad if it has loaded, and otherwise finishes at once. Closing the ad also finishes
 * the screen, so both exit paths end in finish().
 */
package com.rennenex.easyappuninstaller;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;

public class DeviceInfo extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Created and set loading in onCreate, then read by both exit paths, which show it only when
     * isLoaded() is true.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        // Index 0 of the adunits array initializes the ads SDK and index 2 is the interstitial
        // unit, so the array must hold at least three entries or these reads throw
        // ArrayIndexOutOfBoundsException.
        final String[] adArray=getResources().getStringArray(R.array.adunits);
        MobileAds.initialize(this,adArray[0]);
        interstitialAd=new InterstitialAd(DeviceInfo.this);
        interstitialAd.setAdUnitId(adArray[2]);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener acts only on close, which cannot happen before show(), so setting it after
        // loadAd is enough; closing the ad ends this screen instead of returning to it.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
// fab_toolbar must exist in activity_device_info, or the following setNavigationIcon call throws
// NullPointerException.
toolbar = (Toolbar) findViewById(R.id.fab_toolbar);
      toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        toolbar.setTitle(getResources().getString(R.string.device_info));


        setSupportActionBar(toolbar);
        // The back arrow follows the same rule as onBackPressed: it shows the ad when it is ready
        // and finishes straight away when it is not.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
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

        // One EasyDeviceMod instance supplies all nine values below. Every row is an included
        // layout with its own title and sub_heading children. Each lookup therefore goes first by
        // row id and then by the shared child id, because searching the child id from the activity
        // alone would only reach the first match.
        EasyDeviceMod info = new EasyDeviceMod(DeviceInfo.this);
          /* name of information */
        TextView displayId=(TextView)findViewById(R.id.display_id).findViewById(R.id.title);
        displayId.setText("Display ID");
        TextView versionCode=(TextView)findViewById(R.id.version_code).findViewById(R.id.title);
        versionCode.setText("Version Code");
        TextView buildId=(TextView)findViewById(R.id.build_id).findViewById(R.id.title);
        buildId.setText("Build ID");
        TextView manufactureName=(TextView)findViewById(R.id.manufacturer).findViewById(R.id.title);
        manufactureName.setText("Manufacturer");
        TextView modelName=(TextView)findViewById(R.id.model).findViewById(R.id.title);
        modelName.setText("Model");
        TextView osVersion=(TextView)findViewById(R.id.os_version).findViewById(R.id.title);
        osVersion.setText("OS Version");
        TextView productName=(TextView)findViewById(R.id.product).findViewById(R.id.title);
        productName.setText("Product");
        TextView  deviceName=(TextView)findViewById(R.id.device).findViewById(R.id.title);
        deviceName.setText("Device");
        TextView versionReleaseName=(TextView)findViewById(R.id.build_version_release).findViewById(R.id.title);
       versionReleaseName.setText("Build Version Release");
/* actual information */
        TextView displayIdname = (TextView) findViewById(R.id.display_id).findViewById(R.id.sub_heading);
        displayIdname.setText(info.getScreenDisplayID());

        TextView versionCodeName=(TextView)findViewById(R.id.version_code).findViewById(R.id.sub_heading);
        versionCodeName.setText(info.getBuildVersionCodename());

        TextView buildIdName=(TextView)findViewById(R.id.build_id).findViewById(R.id.sub_heading);
        buildIdName.setText(info.getBuildID());

        TextView manufacturerName=(TextView)findViewById(R.id.manufacturer).findViewById(R.id.sub_heading);
        manufacturerName.setText(info.getManufacturer());
         TextView modelNameName=(TextView)findViewById(R.id.model).findViewById(R.id.sub_heading);
        modelNameName.setText(info.getModel());
         TextView osVersionName=(TextView)findViewById(R.id.os_version).findViewById(R.id.sub_heading);
        osVersionName.setText(info.getOSVersion());
         TextView productNameName=(TextView)findViewById(R.id.product).findViewById(R.id.sub_heading);
        productNameName.setText(info.getProduct());
         TextView deviceNameName=(TextView)findViewById(R.id.device).findViewById(R.id.sub_heading);
        deviceNameName.setText(info.getDevice());
         TextView versionReleaseNameName=(TextView)findViewById(R.id.build_version_release).findViewById(R.id.sub_heading);
        versionReleaseNameName.setText(info.getBuildVersionRelease());
    }

    /**
     * Leaves without super.onBackPressed(), so a loaded ad is shown before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        // When the ad is shown, finish() is left to the onAdClosed callback set in onCreate.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else {
            finish();
        }
    }
}
