/*
 * Pages through animal pictures, playing each animal's sound as its page comes into view. A
 * ViewPager takes its page count from soundList and builds one AnimalsFragment per index, so sound
 * index i belongs to page i. The page listener, the toolbar sound button and initViews share one
 * MediaPlayer and the current page index. Each of them releases the old player before creating and
 * starting a new one, so only one player is held at a time, and onDestroy releases the last one.
 */
package com.sollera.kidsadvancelearning.animals;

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

public class AnimalsActivity extends AppCompatActivity implements AppStringConstant {

    private ViewPager viewPager;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * This is the index of the selected page. onPageSelected writes it and the sound button reads
     * it.
     */
    private int position = 0;

    /**
     * The order must match the fragment's imageName and imageList. The length also sets the page
     * count through getCount.
     */
    public Integer[] soundList = {R.raw.bear, R.raw.buffalo, R.raw.bull, R.raw.camel, R.raw.cat, R.raw.clownfish, R.raw.cow, R.raw.crab, R.raw.crocodile, R.raw.deer, R.raw.dog, R.raw.dolphin, R.raw.donkey, R.raw.elephant, R.raw.fish, R.raw.fox, R.raw.frog, R.raw.furseal, R.raw.goat, R.raw.gorilla, R.raw.horse, R.raw.hyena, R.raw.jellyfish, R.raw.koala, R.raw.leopard, R.raw.lion, R.raw.lobster, R.raw.mongoose, R.raw.monkey, R.raw.penguine, R.raw.pig, R.raw.porcupoine, R.raw.puma, R.raw.rabbit, R.raw.raccon, R.raw.rat, R.raw.rhinoceros, R.raw.seahorse, R.raw.sealion, R.raw.seaotter, R.raw.shark, R.raw.sheep, R.raw.snail, R.raw.squirrel, R.raw.starfish, R.raw.tiger, R.raw.turtle, R.raw.whale, R.raw.wolf, R.raw.zebra};

    private MediaPlayer mp = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_view_pager_activity_layout);
        initViews();
    }

    private void initViews() {
        displayToolBar();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mPagerAdapter);
        // The listener is attached before the adapter's first page is shown. Page 0's sound is
        // then started directly below instead of relying on the listener.
        viewPager.addOnPageChangeListener(player);
        viewPager.setCurrentItem(0);
        position = 0;
        // The player is normally still null on first creation; the check keeps a repeat call from
        // leaking the earlier player.
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(AnimalsActivity.this, soundList[0]);
        mp.start();
    }

    private void displayToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ImageView soundImg = (ImageView) findViewById(R.id.soundImg);
        soundImg.setVisibility(View.VISIBLE);
        // Tapping replays the sound for the page currently showing, restarting it from the
        // beginning by creating a fresh player.
        soundImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(AnimalsActivity.this, soundList[position]);
                mp.start();
            }
        });
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.animals));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This frees the player held when the screen closes.
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * This listener is assigned at construction, before onCreate runs, so initViews can register
     * it.
     */
    ViewPager.OnPageChangeListener player = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // It is qualified because the parameter shadows the field. Storing the index lets the
            // sound button replay this page later.
            AnimalsActivity.this.position = position;
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(AnimalsActivity.this, soundList[position]);
            mp.start();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * FragmentStatePagerAdapter creates each page through getItem when needed and may destroy
     * off-screen pages while keeping their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return AnimalsFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The page count is the sound count: with 50 sounds, pages run from 0 to 49.
            return soundList.length;
        }
    }
}
