/*
 * Runs the test once per picture screen, each fed one row from screens(). The screen must open on
 * page 0, then jump to later pages; each shown page must display the expected name and picture and
 * be playing its sound, while the player for the page before has been released. Every MediaPlayer
 * the app creates is captured in players by a create listener that is set before each run and
 * cleared after it, and lastPlayer reads the newest one.
 */
package com.sollera.kidsadvancelearning;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollera.kidsadvancelearning.animals.AnimalsActivity;
import com.sollera.kidsadvancelearning.birds.BirdsActivity;
import com.sollera.kidsadvancelearning.fruits.FruitsActivity;
import com.sollera.kidsadvancelearning.vegetables.VegetablesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four picture pagers, each checked at its first, a middle and its last page.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagerActivitiesTest {

    /**
     * Each row gives, in constructor order, the screen, its title string, its page count and three
     * arrays indexed alike for the checked pages. For example, in the Fruits row, index 1 is page
     * 1, showing "Appricot" with R.drawable.appricot and R.raw.apricot. The first checked page
     * must be 0, because the test asserts that the pager starts there.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {AnimalsActivity.class, R.string.animals, 50,
                        new String[]{"Bear", "Lion", "Zebra"}, new int[]{0, 25, 49},
                        new int[]{R.drawable.bear, R.drawable.lion, R.drawable.zebra},
                        new int[]{R.raw.bear, R.raw.lion, R.raw.zebra}},
                {FruitsActivity.class, R.string.fruits, 42,
                        new String[]{"Apple", "Appricot", "Watermelon"}, new int[]{0, 1, 41},
                        new int[]{R.drawable.apple, R.drawable.appricot, R.drawable.watermelon},
                        new int[]{R.raw.apple, R.raw.apricot, R.raw.watermelon}},
                {BirdsActivity.class, R.string.birds, 34,
                        new String[]{"American Robin", "Blue Jay", "Woodpecker"}, new int[]{0, 4, 33},
                        new int[]{R.drawable.americanrobin, R.drawable.blue_jay, R.drawable.woodpecker},
                        new int[]{R.raw.americanrobin, R.raw.bluejay, R.raw.woodpecker}},
                {VegetablesActivity.class, R.string.vegetables, 32,
                        new String[]{"Artichoke", "Bell Papper", "Turnip"}, new int[]{0, 4, 31},
                        new int[]{R.drawable.artichoke, R.drawable.bell_papper, R.drawable.turnip},
                        new int[]{R.raw.artichoke, R.raw.bell_paper, R.raw.turnip}},
        });
    }

    private final Class<? extends Activity> screen;
    private final int title;
    private final int pageCount;
    private final String[] names;
    private final int[] pages;
    private final int[] pictures;
    private final int[] sounds;
    /**
     * Players created during the current run, oldest first; JUnit builds a new instance for each
     * run, so the lists of different rows never mix.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    public PagerActivitiesTest(Class<? extends Activity> screen, int title, int pageCount, String[] names,
                               int[] pages, int[] pictures, int[] sounds) {
        this.screen = screen;
        this.title = title;
        this.pageCount = pageCount;
        this.names = names;
        this.pages = pages;
        this.pictures = pictures;
        this.sounds = sounds;
    }

    @Before
    public void acceptSounds() {
        // Robolectric plays no audio: the host accepts the app's sounds and records each player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // This is set in @Before, ahead of building the activity, so the player created for the
        // opening page is recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void forgetPlayers() {
        // The listener is static state of the shadow, so it is cleared to keep later tests from
        // adding to this instance's list.
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void pagesShowTheirItemAndPlayItsSound() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(activity.getString(title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The adapter must report the row's count, e.g. 50 for the animals screen.
        assertEquals(pageCount, pager.getAdapter().getCount());
        assertPageShown(pager, 0);

        // Starts at 1 because index 0 was checked on launch; each jump must end the old player and
        // create a new one for the new page.
        for (int i = 1; i < pages.length; i++) {
            // Taken before the jump so the old player can still be checked once a new one is the
            // last in the list.
            MediaPlayer before = lastPlayer();
            pager.setCurrentItem(pages[i]);
            // Idling the main looper lets work posted by the page change run before the checks.
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
            assertPageShown(pager, i);
        }

        View soundButton = activity.findViewById(R.id.soundImg);
        assertEquals(View.VISIBLE, soundButton.getVisibility());
        MediaPlayer before = lastPlayer();
        // Tapping the sound button on the last checked page must end the current player and start
        // a fresh one with that same page's sound.
        soundButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
        assertPlaying(sounds[pages.length - 1]);

        // Selecting the home item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private void assertPageShown(ViewPager pager, int i) {
        assertEquals(pages[i], pager.getCurrentItem());
        // For a fragment adapter, instantiateItem on a page that is already added returns that
        // page's existing fragment, so this is the view on screen.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pages[i])).getView();
        assertEquals(names[i], ((TextView) page.findViewById(R.id.animalName)).getText().toString());
        ImageView picture = page.findViewById(R.id.contentImage);
        // getCreatedFromResId tells which drawable resource the picture was loaded from.
        assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertPlaying(sounds[i]);
    }

    private void assertPlaying(int sound) {
        // The newest player must come from the expected raw resource and be playing.
        assertEquals(sound, shadowOf(lastPlayer()).getSourceResId());
        assertTrue(lastPlayer().isPlaying());
    }

    private MediaPlayer lastPlayer() {
        // Throws IndexOutOfBoundsException when no player exists yet, which fails the test.
        return players.get(players.size() - 1);
    }
}
