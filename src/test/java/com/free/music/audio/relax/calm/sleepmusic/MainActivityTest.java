/*
 * Robolectric tests for the main screen. start builds MainActivity and drains the main looper. One
 * test checks the single tab, its fragment, the two banner requests and the flat action bar. The
 * other checks each list row against the parallel TITLES and PICTURES arrays and follows a row tap
 * into DialogContact.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 900 dp tall screen is tall enough for all eleven rows to be laid out, which the child count
 * check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class MainActivityTest {
    /**
     * Entry i here pairs with PICTURES[i], which is image(i + 1); both are in list order.
     */
    private static final String[] TITLES = {"Forest Camping Sleep Sound", "Full Moon Night With Calming",
            "Natural Dream Night", "Nature Sound For Better Sleep", "Night Forest", "Night Nature Beautiful Piano",
            "Night Nature Sounds For Sleeping", "Relax And Sleep", "Relaxing Sleep Music With Nature",
            "Sleep With Night Creatures Sound", "Summer Night Relaxing Sleep"};
    private static final int[] PICTURES = {R.drawable.image1, R.drawable.image2, R.drawable.image3,
            R.drawable.image4, R.drawable.image5, R.drawable.image6, R.drawable.image7, R.drawable.image8,
            R.drawable.image9, R.drawable.image10, R.drawable.image11};

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void mainScreenHasOneTabOverTheListTwoBannersAndNoActionBarShadow() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tablayout_id);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Sleep Music List", tabs.getTabAt(0).getText().toString());
        assertTrue(activity.pagerAdapter.getItem(0) instanceof FragmentContact);
        assertNotNull(activity.adViewTop.request);
        assertNotNull(activity.adViewBottom.request);
        // An elevation of 0 on the action bar container means the bar casts no shadow over the
        // tabs.
        View container = activity.findViewById(androidx.appcompat.R.id.action_bar_container);
        assertEquals(0f, container.getElevation(), 0f);
    }

    @Test
    public void trackListShowsElevenTracksInOrderAndATapOpensThePlayerForIt() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.contact_recyclerview);
        assertEquals(TITLES.length, list.getChildCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.name_contact)).getText().toString());
            ImageView picture = row.findViewById(R.id.img_contact);
            assertEquals(PICTURES[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }

        // Row 4 is Night Forest with image5, the pair the player is checked against below.
        list.getChildAt(4).performClick();
        // getNextStartedActivity returns the intent the click tried to start, without launching
        // anything. The test then builds the player from it to check that the extras come through.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogContact.class.getName(), intent.getComponent().getClassName());
        DialogContact player = Robolectric.buildActivity(DialogContact.class, intent).setup().get();
        assertEquals("Night Forest", player.nameView.getText().toString());
        assertEquals(R.drawable.image5, shadowOf(player.imageView.getDrawable()).getCreatedFromResId());
    }
}
