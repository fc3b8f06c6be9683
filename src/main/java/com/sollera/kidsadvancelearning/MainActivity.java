/*
 * Home screen that loads a banner ad, sets up a toolbar titled with the app name, and turns four
 * tiles into buttons. Clicks on all four tiles go to this activity's onClick, which maps each tile
 * id to one topic activity. launchActivity starts that activity with optional extras and a
 * slide-in-from-right transition.
 */
package com.sollera.kidsadvancelearning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollera.kidsadvancelearning.animals.AnimalsActivity;
import com.sollera.kidsadvancelearning.birds.BirdsActivity;
import com.sollera.kidsadvancelearning.fruits.FruitsActivity;
import com.sollera.kidsadvancelearning.vegetables.VegetablesActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Implementing AppStringConstant puts BANNER_ADS_ID in scope unqualified, and the activity serves
 * as the single click listener for all tiles.
 */
public class MainActivity extends AppCompatActivity implements AppStringConstant, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    private void initViews() {
        // The ads SDK is initialized before the ad request below is built and loaded.
        MobileAds.initialize(this, BANNER_ADS_ID);

        AdView adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        displayToolBar();

        // Each id must exist in activity_main; otherwise findViewById returns null and the
        // setOnClickListener call that follows throws a NullPointerException.
        RelativeLayout alphabetRL = (RelativeLayout) findViewById(R.id.alphabetRL);
        RelativeLayout colorsRL = (RelativeLayout) findViewById(R.id.colorsRL);
        RelativeLayout numberRL = (RelativeLayout) findViewById(R.id.numberRL);
        RelativeLayout shapesRL = (RelativeLayout) findViewById(R.id.shapesRL);

        alphabetRL.setOnClickListener(this);
        colorsRL.setOnClickListener(this);
        numberRL.setOnClickListener(this);
        shapesRL.setOnClickListener(this);
    }

    private void displayToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        // The built-in title is blanked before the toolbar becomes the action bar, so only the
        // custom title TextView shows the app name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.app_name));
        // The home arrow is turned off because this is the top-level screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the four tiles fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.alphabetRL:
                launchActivity(AnimalsActivity.class, null);
                break;
            case R.id.colorsRL:
                launchActivity(FruitsActivity.class, null);
                break;
            case R.id.numberRL:
                launchActivity(BirdsActivity.class, null);
                break;
            case R.id.shapesRL:
                launchActivity(VegetablesActivity.class, null);
                break;
        }
    }

    /**
     * A null args bundle simply adds no extras; otherwise every key in args is copied into the
     * intent.
     */
    public void launchActivity(Class<?> clazz, Bundle args) {
        Intent newActivity = new Intent(MainActivity.this, clazz);
        if (args != null) {
            newActivity.putExtras(args);
        }
        startActivity(newActivity);
        // This must come right after startActivity for the slide animation to apply to that
        // transition.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }
}
