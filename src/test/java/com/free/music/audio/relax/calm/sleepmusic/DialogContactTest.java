/*
 * Robolectric tests for the DialogContact player screen. Each test opens the screen with the same
 * name and photo extras a tapped row sends, clicks play, pause, stop or back, and moves the main
 * looper clock with wait. It then checks button visibility, icons, MediaPlayer state, the seconds
 * count and the timer text. Setup registers every raw sound so the shadow player accepts it, and
 * the helpers read the shadow state of drawables and players.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DialogContactTest {

    /** The host's part: Robolectric's MediaPlayer plays only sources it has been told about. */
    @Before
    public void describeRawSounds() throws IllegalAccessException {
        // Each raw resource is registered by its android.resource URI with a 500 ms duration and
        // no preparation delay. The tracks loop, so one still plays after three seconds.
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    /** Opens the player as a tap on a row does. */
    private static ActivityController<DialogContact> open(String name, int photo) {
        // The photo goes in as a String, as ContactAdapter sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogContact.class)
                .putExtra("name", name).putExtra("photo", String.valueOf(photo));
        ActivityController<DialogContact> controller = Robolectric.buildActivity(DialogContact.class, intent).setup();
        // Drains tasks queued while the activity was created and resumed, so they have run before
        // the test looks at the screen.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static void wait(int seconds) {
        // idleFor advances the main looper's fake clock and runs each task that falls due, which
        // is what drives the timer's delayed ticks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable came from, so icons are compared
        // by id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String timer(DialogContact screen) {
        return ((TextView) screen.findViewById(R.id.timerr)).getText().toString();
    }

    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    @Test
    public void opensWithTitlePictureAndBannersAndBackClosesIt() {
        DialogContact screen = open("Night Forest", R.drawable.image5).get();
        assertEquals("Night Forest", screen.nameView.getText().toString());
        assertEquals(R.drawable.image5, icon(screen.imageView));
        assertNotNull(screen.topAdView.request);
        assertNotNull(screen.bottomAdView.request);
        assertEquals(View.VISIBLE, screen.playBtn.getVisibility());
        assertEquals(View.GONE, screen.pauseBtn.getVisibility());
        assertEquals(View.GONE, screen.stopBtn.getVisibility());
        assertEquals("0:00:00", timer(screen));

        screen.findViewById(R.id.menu_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playLoopsTheTrackSwapsTheButtonsAndRunsTheTimer() {
        DialogContact screen = open("Night Forest", R.drawable.image5).get();
        // A play press picks the player for the opened title; for Night Forest that is
        // nightForestPlayer with R.raw.night_forest.
        screen.playBtn.performClick();
        MediaPlayer player = screen.nightForestPlayer;
        assertEquals(R.raw.night_forest, shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertEquals(View.GONE, screen.playBtn.getVisibility());
        assertFalse(screen.playBtn.isEnabled());
        assertEquals(View.VISIBLE, screen.pauseBtn.getVisibility());
        assertEquals(View.VISIBLE, screen.stopBtn.getVisibility());

        wait(3);
        assertTrue(player.isPlaying());
        assertEquals(3, screen.seconds);
        // Each tick shows the count before adding the second that passed.
        assertEquals("0:00:02", timer(screen));
    }

    @Test
    public void pauseStopsSoundAndTimerAndTheNextPressResumesBoth() {
        DialogContact screen = open("Forest Camping Sleep Sound", R.drawable.image1).get();
        screen.playBtn.performClick();
        wait(2);
        MediaPlayer player = screen.forestPlayer;

        screen.pauseBtn.performClick();
        assertEquals(State.PAUSED, state(player));
        assertEquals(R.drawable.ic_play, icon(screen.pauseBtn));
        // While paused the count stays at 2, and one second after resuming it reaches 3.
        wait(3);
        assertEquals(2, screen.seconds);

        screen.pauseBtn.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(screen.pauseBtn));
        wait(1);
        assertEquals(3, screen.seconds);
    }

    @Test
    public void stopReleasesThePlayerBringsPlayBackAndZeroesTheTimer() {
        DialogContact screen = open("Summer Night Relaxing Sleep", R.drawable.image11).get();
        screen.playBtn.performClick();
        wait(2);
        MediaPlayer player = screen.summerNightPlayer;

        screen.stopBtn.performClick();
        // State.END means the player was released, not just stopped.
        assertEquals(State.END, state(player));
        assertEquals(View.GONE, screen.pauseBtn.getVisibility());
        assertEquals(View.GONE, screen.stopBtn.getVisibility());
        assertEquals(View.VISIBLE, screen.playBtn.getVisibility());
        assertTrue(screen.playBtn.isEnabled());
        assertEquals(R.drawable.ic_play, icon(screen.playBtn));
        // A tick after stop still shows the zeroed count, and running is false.
        wait(1);
        assertEquals("0:00:00", timer(screen));
        assertFalse(screen.running);
    }

    @Test
    public void stopWhilePausedClearsThePauseSoTheNextPlayCanBePaused() {
        DialogContact screen = open("Relax And Sleep", R.drawable.image8).get();
        screen.playBtn.performClick();
        screen.pauseBtn.performClick();
        MediaPlayer paused = screen.relaxSleepPlayer;
        screen.stopBtn.performClick();
        assertEquals(State.END, state(paused));
        // The cleared flag lets the pause press after a new play pause the new player, as checked
        // just below.
        assertFalse(screen.relaxSleepPaused);

        screen.playBtn.performClick();
        screen.pauseBtn.performClick();
        assertEquals(State.PAUSED, state(screen.relaxSleepPlayer));
    }

    @Test
    public void closingReleasesAPlayingTrackWhileTheBackgroundKeepsItPlaying() {
        ActivityController<DialogContact> background = open("Night Forest", R.drawable.image5);
        background.get().playBtn.performClick();
        // Stopping the activity, as when the app goes to the background, leaves the track playing.
        background.pause().stop();
        assertTrue(background.get().nightForestPlayer.isPlaying());

        // releaseCount is static and shared by all screens, so the test reads it first and expects
        // exactly one more release from the closed screen's pause.
        int releases = DialogContact.releaseCount;
        ActivityController<DialogContact> closed = open("Night Forest", R.drawable.image5);
        closed.get().playBtn.performClick();
        closed.get().findViewById(R.id.menu_back).performClick();
        closed.pause();
        assertEquals(State.END, state(closed.get().nightForestPlayer));
        assertEquals(releases + 1, DialogContact.releaseCount);

        closed.stop().destroy();
        // After destroy the count must not advance over the next two seconds, so no tick is still
        // scheduled.
        int seconds = closed.get().seconds;
        wait(2);
        assertEquals(seconds, closed.get().seconds);
    }

    @Test
    public void comingBackLeavesAPausedTrackSilent() {
        ActivityController<DialogContact> controller = open("Forest Camping Sleep Sound", R.drawable.image1);
        DialogContact screen = controller.get();
        screen.playBtn.performClick();
        screen.pauseBtn.performClick();
        // A full background and foreground cycle must not restart a paused track, and the paused
        // flag ends up cleared.
        controller.pause().stop().restart().resume();
        assertEquals(State.PAUSED, state(screen.forestPlayer));
        assertFalse(screen.forestPaused);
    }

    @Test
    public void timerShowsHoursMinutesSecondsAndSurvivesRecreation() {
        ActivityController<DialogContact> controller = open("Night Forest", R.drawable.image5);
        controller.get().playBtn.performClick();
        // 3725 seconds is 3600 + 2 * 60 + 5. It is shown as 1:02:05 on the next tick, which then
        // raises the count to 3726.
        controller.get().seconds = 3725;
        wait(1);
        assertEquals("1:02:05", timer(controller.get()));

        MediaPlayer old = controller.get().nightForestPlayer;
        // Recreation releases the old player. The restored count of 3726 is displayed as 1:02:06
        // and then incremented to 3727.
        controller.recreate();
        assertEquals(State.END, state(old));
        // The new screen's first tick shows the restored count, then goes on counting.
        assertEquals("1:02:06", timer(controller.get()));
        assertEquals(3727, controller.get().seconds);
    }

    @Test
    public void aTitleThatIsNotOneOfTheElevenLeavesTheControlsDoingNothing() {
        // A title outside the known tracks creates no player, so every button press leaves the
        // screen as it opened.
        DialogContact screen = open("Unknown Track", R.drawable.image1).get();
        screen.playBtn.performClick();
        screen.pauseBtn.performClick();
        screen.stopBtn.performClick();
        assertNull(screen.forestPlayer);
        assertNull(screen.summerNightPlayer);
        assertEquals(View.VISIBLE, screen.playBtn.getVisibility());
        assertFalse(screen.running);
    }
}
