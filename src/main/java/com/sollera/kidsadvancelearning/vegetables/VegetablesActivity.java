/*
 * Shows a swipeable set of vegetable pages with a toolbar, and plays the matching sound clip for
 * the page on screen. A pager adapter builds one VegetablesFragment for each index of soundList,
 * so the length of that array sets the page count. The page listener, the toolbar sound button and
 * initViews share the current index and a single MediaPlayer. Each of them releases the old player
 * before creating and starting a new one, and onDestroy releases the last one.
 */
package com.sollera.kidsadvancelearning.vegetables;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollera.kidsadvancelearning.AppStringConstant;
import com.sollera.kidsadvancelearning.R;

public class VegetablesActivity extends AppCompatActivity implements AppStringConstant {
    private ViewPager viewPager;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Index of the page on screen. The page listener writes it and the sound button reads it, so a
     * tap replays the clip for the visible vegetable.
     */
    private int position = 0;
    /**
     * Holds 32 clips in page order. Entry i must match the name and image at index i in
     * VegetablesFragment, because both are looked up by the same position.
     */
    public Integer[] soundList = {
            R.raw.artichoke, R.raw.asparagus, R.raw.aubergine, R.raw.beansprout, R.raw.bell_paper, R.raw.broccoli,
            R.raw.brussels_sprout, R.raw.cabbage, R.raw.cauliflower, R.raw.celery, R.raw.chili, R.raw.cilantro, R.raw.corn,
            R.raw.courgette, R.raw.cress, R.raw.cucumber, R.raw.garlic, R.raw.ginger, R.raw.green_bean, R.raw.mint,
            R.raw.mushroom, R.raw.onion, R.raw.potato, R.raw.pumpkin, R.raw.radish, R.raw.rosemary, R.raw.salad,
            R.raw.snow_pea, R.raw.spinach, R.raw.sugar_beet, R.raw.tomato, R.raw.turnip
    };
    /**
     * The one player currently alive; it is replaced, not reused, each time a clip plays.
     */
    private MediaPlayer mp = null;

    ViewPager.OnPageChangeListener player = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Saved first so that a later tap on the sound button replays this page's clip rather
            // than the previous one.
            VegetablesActivity.this.position = position;
            // Releasing the old player stops a clip that is still playing and frees its resources,
            // so fast swiping leaves neither overlapping sounds nor stray players.
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(VegetablesActivity.this, soundList[position]);
            mp.start();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_view_pager_activity_layout);
        initViews();
    }

    /**
     * This method is use to init all views
     */
    private void initViews() {
        displayToolBar();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(player);
        // The listener plays sound only when a page is selected, so the first page's clip is
        // started directly below; opening the screen plays soundList[0], the artichoke clip.
        viewPager.setCurrentItem(0);
        position = 0;
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(VegetablesActivity.this, soundList[0]);
        mp.start();
    }

    /**
     * This method is used to display toolbar of this page
     */
    private void displayToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ImageView soundImg = (ImageView) findViewById(R.id.soundImg);
        soundImg.setVisibility(View.VISIBLE);
        // Replays the clip for the shared position, with the same release-then-create step as the
        // page listener.
        soundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp != null) {
                    mp.release();
                }
                // After a swipe to page 5, position is 5 and a tap plays soundList[5].
                mp = MediaPlayer.create(VegetablesActivity.this, soundList[position]);
                mp.start();
            }
        });
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.vegetables));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in displayToolBar, acts like the back button; the
            // event still goes on to the superclass afterward.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player left over from the last page or tap, so its audio ends with the screen.
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * State-saving adapter: pages out of view may be destroyed and are rebuilt later through
     * getItem with their index.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return VegetablesFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return soundList.length;
        }
    }

}
