/*
 * Shows fruit pictures one per swipeable page and plays the matching fruit sound whenever a page
 * is selected. The pager's adapter builds a FruitsFragment for each index. The page-change
 * listener and the toolbar's sound icon both look up soundList with that index, so the clip order
 * must match the fragment's picture and name order. The mp and position fields are shared by the
 * listener, the sound icon and onDestroy, and each playback releases the previous player before
 * creating the next.
 */
package com.sollera.kidsadvancelearning.fruits;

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

public class FruitsActivity extends AppCompatActivity implements AppStringConstant {


    private ViewPager viewPager;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Page currently selected; the sound icon reads it to replay the right clip, and only
     * initViews and onPageSelected change it.
     */
    private int position = 0;

    /**
     * One clip per page, in page order. Its 42 entries also fix the page count at pages 0 to 41,
     * so an insertion here must be made at the same index in both fragment arrays.
     */
    public Integer[] soundList = {
            R.raw.apple,
            R.raw.apricot,
            R.raw.avocado,
            R.raw.banana,
            R.raw.barberry,
            R.raw.blackberry,
            R.raw.blueberry,
            R.raw.cacao,
            R.raw.cherimoya,
            R.raw.cherry,
            R.raw.coconut,
            R.raw.cranberry,
            R.raw.currant,
            R.raw.date,
            R.raw.fig,
            R.raw.gooseberry,
            R.raw.grapefruit,
            R.raw.grapes,
            R.raw.guava,
            R.raw.jujube,
            R.raw.kiwi,
            R.raw.lemon,
            R.raw.lime,
            R.raw.litchi,
            R.raw.mango,
            R.raw.melon,
            R.raw.mulberry,
            R.raw.nectarine,
            R.raw.olive,
            R.raw.orange,
            R.raw.papaya,
            R.raw.passion_fruit,
            R.raw.peach,
            R.raw.pear,
            R.raw.pineapple,
            R.raw.plum,
            R.raw.pomegranate,
            R.raw.raspberry,
            R.raw.sapodilla,
            R.raw.star_fruit,
            R.raw.strawberry,
            R.raw.watermelon
    };

    /**
     * Only one player is held. Before each new clip the previous one is released, which stops it so
     * two sounds don't overlap.
     */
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
        // The listener handles every later page change; the first page's sound is started below.
        viewPager.addOnPageChangeListener(player);
        // The pager already shows page 0, so no page-change callback is expected for it. The first
        // clip is therefore played directly.
        viewPager.setCurrentItem(0);

        position = 0;
        if (mp != null) {
            mp.release();
        }
        mp = MediaPlayer.create(FruitsActivity.this, soundList[0]);
        mp.start();
    }

    private void displayToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.customToolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ImageView imageView = (ImageView) findViewById(R.id.soundImg);
        imageView.setVisibility(View.VISIBLE);
        // Replays the sound of the current page
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(FruitsActivity.this, soundList[position]);
                mp.start();
            }
        });
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.fruits));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow in the toolbar closes this screen like the back key does; super still
            // runs afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player for the last clip when the activity is destroyed, so its playback
        // resources are not kept afterwards.
        if (mp != null) {
            mp.release();
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment receives only the index and uses it to find its own picture and
            // caption.
            return FruitsFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the sound list, so a fruit without a sound gets no page
            // even if it has a picture and a name.
            return soundList.length;
        }
    }

    /**
     * Only onPageSelected has work to do; scroll offsets and scroll state are ignored.
     */
    ViewPager.OnPageChangeListener player = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            // Saved before the clip starts so that a later tap on the sound icon replays this
            // page's fruit.
            position = i;

            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(FruitsActivity.this, soundList[i]);
            mp.start();

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
