/*
 * Plays one looping sleep track, picked by the launching intent's "name" extra, with its picture
 * from the "photo" extra, an elapsed-time counter and two banner ads. Each of the eleven tracks
 * has its own MediaPlayer field and a pair of playing and paused flags. The play, pause and stop
 * listeners walk all eleven blocks, but each block acts only when songName equals that block's
 * title, so one screen only ever drives one track. A Handler tick advances seconds once a second
 * while running is true. onPause, onResume, onDestroy and the saved-state pair use the same flags
 * and players, and running carries a playing track across recreation.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * All state is in public fields that the anonymous listeners created in onCreate read and write
 * directly, so a flag changed in one listener or lifecycle method changes what every other one
 * does.
 */
public class DialogContact extends AppCompatActivity {
    /**
     * Found once in onCreate after setContentView; shows the track title taken from the intent.
     */
    public TextView nameView;
    public ImageView imageView;
    /**
     * While a track plays, play is hidden and disabled and pause and stop are shown; stop reverses
     * that. The pause button doubles as resume by swapping its icon.
     */
    public ImageButton playBtn, pauseBtn, stopBtn;
    /**
     * One player per track, null until the play listener creates it from the track's raw resource.
     * A player is created only in a block whose flag is set or whose title equals songName, so at
     * most one of these fields is ever non-null on a screen. release does not null a field, so
     * after stop or onPause it can still refer to a released player.
     */
    public MediaPlayer forestPlayer, fullMoonPlayer, naturalDreamPlayer, natureSoundPlayer, nightForestPlayer,nightPianoPlayer,nightSoundsPlayer,
            relaxSleepPlayer,relaxNaturePlayer, nightCreaturesPlayer,summerNightPlayer;
    /**
     * Each banner gets one default ad request in onCreate.
     */
    public AdView topAdView, bottomAdView;
    /**
     * Static, so it counts across every instance of this screen for as long as the process lives.
     * It is raised only in onPause, when the screen is finishing and a playing track is released.
     */
    public static int releaseCount;
    /**
     * Compared with exact, case-sensitive String.equals against the eleven title literals. A name
     * that matches none of them enters no block, and the buttons then do nothing.
     */
    public String songName;
    /**
     * Elapsed seconds shown by the timer. It survives recreation through the saved state and is
     * set back to 0 only by resetTimer.
     */
    public int seconds = 0;
    /**
     * A flag is set true only where songName equals its title, in the play start path or in the
     * pause resume path. So at most one of these is true at a time, and it always belongs to this
     * screen's track.
     */
    public boolean forestPlaying = false, fullMoonPlaying = false, naturalDreamPlaying = false, natureSoundPlaying = false, nightForestPlaying = false,
    nightPianoPlaying = false, nightSoundsPlaying = false, relaxSleepPlaying = false, relaxNaturePlaying = false, nightCreaturesPlaying = false,
    summerNightPlaying = false;
    /**
     * Set by the pause button. Cleared by onResume, which the pause listener also calls to resume,
     * and by the second branch of stop.
     */
    public boolean forestPaused = false, fullMoonPaused = false, naturalDreamPaused = false, natureSoundPaused = false, nightForestPaused = false,
            nightPianoPaused = false, nightSoundsPaused = false, relaxSleepPaused = false, relaxNaturePaused = false, nightCreaturesPaused = false,
            summerNightPaused = false;
    /**
     * Drives the timer tick. It is also saved as "startRun", so after recreation it tells onCreate
     * that a track was playing and should be started again.
     */
    public boolean running;
    /** Posts the timer's ticks; onDestroy removes them. */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the screen fixed to portrait, turning the device does not change its orientation.
        // Other changes can still recreate it, which is the case the saved-state path handles.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before every findViewById below, or those lookups find no views.
        setContentView(R.layout.dialog_contact);


        // Ad loading below is requested straight after this call without waiting for the listener,
        // whose completion callback is empty.
        MobileAds.initialize(this, new AdsInitListener());

        // Both banners come from the layout by id. Each gets its own default AdRequest, so the two
        // load independently.
        topAdView = findViewById(R.id.adView1);
        topAdView.loadAd(new AdRequest.Builder().build());


        bottomAdView = findViewById(R.id.adView2);
        bottomAdView.loadAd(new AdRequest.Builder().build());

        // The back button only finishes the screen. Finishing makes isFinishing true in onPause,
        // which is the path that releases a playing track.
        ImageButton menu_back = findViewById(R.id.menu_back);
        menu_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the timer is restored here; a track that was playing is started afresh at the end
        // of onCreate. The key names must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // If the keys are absent, Bundle returns 0 and false, which is the same as a fresh
            // start.
            seconds = savedInstanceState.getInt("seconds");
            running = savedInstanceState.getBoolean("startRun");
        }

        // Declared final so the tick Runnable below can capture it.
        final TextView timerView = findViewById(R.id.timerr);
        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread. The tick therefore runs on the UI thread and shares the fields with the
        // click listeners without locking.
        handler = new Handler();
        // Updates the elapsed time display once a second.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: seconds = 3725 gives hours 1, minutes (3725 % 3600 = 125) / 60 = 2,
                // secs 3725 % 60 = 5, shown as "1:02:05". Hours are not padded, so 36000 seconds
                // shows "10:00:00".
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;
                // Locale.getDefault() is passed so the digits follow the device locale.
                String time = String.format(Locale.getDefault(),
                        "%d:%02d:%02d", hours, minutes, secs);
                timerView.setText(time);
                // The value is shown before it is incremented. After play sets running at 0, the
                // next tick still shows 0:00:00 and then moves seconds to 1.
                if (running) {
                    seconds++;
                }
                // Reposts itself on every tick, including while running is false, so the display
                // keeps refreshing and a reset shows up within a second, until onDestroy.
                handler.postDelayed(this, 1000);
            }
        });


        nameView = findViewById(R.id.dialog_name_id);
        imageView = findViewById(R.id.dialog_img);
        playBtn = findViewById(R.id.dialog_play);
        pauseBtn = findViewById(R.id.dialog_pause);
        stopBtn = findViewById(R.id.dialog_stop);
        // The launching intent must carry "name" and "photo" extras. A missing extras bundle or
        // key fails here, before any listener is set.
        songName = getIntent().getExtras().get("name").toString();
        // "photo" holds a drawable resource id written as a decimal string. Integer.parseInt turns
        // it back into an int for setImageResource.
        String image = getIntent().getExtras().get("photo").toString();
        imageView.setImageResource(Integer.parseInt(image));
        nameView.setText(songName);


        // The try covers only the registration of the three listeners. Exceptions thrown later
        // inside onClick happen after onCreate has returned, so this catch does not see them.
        try {
            // For each track, the guard "flag || (!flag && title matches)" enters the block when
            // the flag is set or the title equals songName. A player is created before the branch
            // is chosen. The start path runs when the flag was false, and the else path runs when
            // the flag was already true.
            playBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (forestPlaying || (!forestPlaying && songName
                            .equals("Forest Camping Sleep Sound"))) {

                        // MediaPlayer.create prepares the player synchronously from the raw
                        // resource, so start can be called right away without a separate prepare
                        // call.
                        forestPlayer = MediaPlayer.create(DialogContact.this, R.raw.forest_camping_sleep_sound);
                        if (!forestPlaying && songName.equals("Forest Camping Sleep Sound")) {
                            // Looping keeps the track repeating until pause, stop or a release, so
                            // the screen never needs a completion listener.
                            forestPlayer.setLooping(true);
                            forestPlayer.start();
                            forestPlaying = true;
                            // The icon is swapped and the button is then hidden and disabled.
                            // While the track plays, only pause and stop can be pressed, and stop
                            // later sets the play icon back.
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            // Starts the timer counting from its current value. After recreation
                            // that is the restored seconds, not 0.
                            running = true;
                        } else {
                            // Reached only when the flag was already true. The new player is left
                            // unstarted in the field, the pause button is enabled and the flag is
                            // cleared.
                            pauseBtn.setEnabled(true);
                            forestPlaying = false;
                        }
                    }
                    // The titles are distinct literals and songName can equal only one of them, so
                    // at most one start path runs per click, however many blocks are walked.
                    if (fullMoonPlaying || (!fullMoonPlaying && songName
                            .equals("Full Moon Night With Calming"))) {

                        fullMoonPlayer = MediaPlayer.create(DialogContact.this, R.raw.full_moon_night_with_calming);
                        if (!fullMoonPlaying && songName.equals("Full Moon Night With Calming")) {
                            fullMoonPlayer.setLooping(true);
                            fullMoonPlayer.start();
                            fullMoonPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            fullMoonPlaying = false;
                        }
                    }

                    // The title compared and the raw resource loaded are tied only by sitting in
                    // the same block. Renaming a title means changing its literal in the play,
                    // pause and stop listeners alike.
                    if (naturalDreamPlaying || (!naturalDreamPlaying && songName
                            .equals("Natural Dream Night"))) {

                        // Uses the resource name exactly as it is declared under res/raw; it does
                        // not have to match the displayed title.
                        naturalDreamPlayer = MediaPlayer.create(DialogContact.this, R.raw.natural_dreem_night);
                        if (!naturalDreamPlaying && songName.equals("Natural Dream Night")) {
                            naturalDreamPlayer.setLooping(true);
                            naturalDreamPlayer.start();
                            naturalDreamPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            naturalDreamPlaying = false;
                        }
                    }

                    if (natureSoundPlaying || (!natureSoundPlaying && songName
                            .equals("Nature Sound For Better Sleep"))) {

                        natureSoundPlayer = MediaPlayer.create(DialogContact.this, R.raw.nature_sound_for_better_sleep);
                        if (!natureSoundPlaying && songName.equals("Nature Sound For Better Sleep")) {
                            natureSoundPlayer.setLooping(true);
                            natureSoundPlayer.start();
                            natureSoundPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            natureSoundPlaying = false;
                        }
                    }

                    // Because the match is exact, a name with different spacing or case, for
                    // example "night forest", enters none of the blocks, and play leaves the
                    // screen silent.
                    if (nightForestPlaying || (!nightForestPlaying && songName
                            .equals("Night Forest"))) {

                        nightForestPlayer = MediaPlayer.create(DialogContact.this, R.raw.night_forest);
                        if (!nightForestPlaying && songName.equals("Night Forest")) {
                            nightForestPlayer.setLooping(true);
                            nightForestPlayer.start();
                            nightForestPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            nightForestPlaying = false;
                        }
                    }

                    if (nightPianoPlaying || (!nightPianoPlaying && songName
                            .equals("Night Nature Beautiful Piano"))) {

                        nightPianoPlayer = MediaPlayer.create(DialogContact.this, R.raw.night_nature_beautiful_piano);
                        if (!nightPianoPlaying && songName.equals("Night Nature Beautiful Piano")) {
                            nightPianoPlayer.setLooping(true);
                            nightPianoPlayer.start();
                            nightPianoPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            nightPianoPlaying = false;
                        }
                    }

                    if (nightSoundsPlaying || (!nightSoundsPlaying && songName
                            .equals("Night Nature Sounds For Sleeping"))) {

                        nightSoundsPlayer = MediaPlayer.create(DialogContact.this, R.raw.night_nature_sounds_for_sleeping);
                        if (!nightSoundsPlaying && songName.equals("Night Nature Sounds For Sleeping")) {
                            nightSoundsPlayer.setLooping(true);
                            nightSoundsPlayer.start();
                            nightSoundsPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            nightSoundsPlaying = false;
                        }
                    }
                    // Same create-then-branch shape as the blocks above, keyed to the "Relax And
                    // Sleep" title.
                    if (relaxSleepPlaying || (!relaxSleepPlaying && songName
                            .equals("Relax And Sleep"))) {

                        relaxSleepPlayer = MediaPlayer.create(DialogContact.this, R.raw.relax_and_sleep);
                        if (!relaxSleepPlaying && songName.equals("Relax And Sleep")) {
                            relaxSleepPlayer.setLooping(true);
                            relaxSleepPlayer.start();
                            relaxSleepPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            relaxSleepPlaying = false;
                        }
                    }
                    if (relaxNaturePlaying || (!relaxNaturePlaying && songName
                            .equals("Relaxing Sleep Music With Nature"))) {

                        relaxNaturePlayer = MediaPlayer.create(DialogContact.this,
                                R.raw.relaxing_sleep_music_with_nature);
                        if (!relaxNaturePlaying && songName.equals("Relaxing Sleep Music With Nature")) {
                            relaxNaturePlayer.setLooping(true);
                            relaxNaturePlayer.start();
                            relaxNaturePlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            relaxNaturePlaying = false;
                        }
                    }
                    if (nightCreaturesPlaying || (!nightCreaturesPlaying && songName
                            .equals("Sleep With Night Creatures Sound"))) {

                        nightCreaturesPlayer = MediaPlayer.create(DialogContact.this,
                                R.raw.sleep_with_night_creatures_sound);
                        if (!nightCreaturesPlaying && songName.equals("Sleep With Night Creatures Sound")) {
                            nightCreaturesPlayer.setLooping(true);
                            nightCreaturesPlayer.start();
                            nightCreaturesPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            nightCreaturesPlaying = false;
                        }
                    }
                    // Last of the eleven play blocks. Adding a track means adding a block here and
                    // in the pause and stop listeners, plus matching fields and branches in
                    // onPause and onResume.
                    if (summerNightPlaying || (!summerNightPlaying && songName
                            .equals("Summer Night Relaxing Sleep"))) {

                        summerNightPlayer = MediaPlayer.create(DialogContact.this,
                                R.raw.summer_night_relaxing_sleep);
                        if (!summerNightPlaying && songName.equals("Summer Night Relaxing Sleep")) {
                            summerNightPlayer.setLooping(true);
                            summerNightPlayer.start();
                            summerNightPlaying = true;
                            playBtn.setImageResource(R.drawable.ic_stop);
                            playBtn.setVisibility(View.GONE);
                            playBtn.setEnabled(false);
                            stopBtn.setVisibility(View.VISIBLE);
                            pauseBtn.setVisibility(View.VISIBLE);
                            running = true;
                        } else {
                            pauseBtn.setEnabled(true);
                            summerNightPlaying = false;
                        }
                    }
                }
            });


            // Toggles between paused and playing. The first branch pauses a playing track. The
            // second resumes a track whose flag is false. Example: press once while playing and
            // the track pauses, with the icon now ic_play. Press again and it resumes, with the
            // icon back to ic_pause. A third press pauses again.
            pauseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (forestPlaying || (!forestPlaying && songName
                            .equals("Forest Camping Sleep Sound"))) {

                        // Pausing needs the playing flag set and the paused flag clear. The second
                        // branch clears the paused flag, through onResume, so that the next press
                        // lands here again.
                        if (forestPlaying && !forestPaused && songName
                                .equals("Forest Camping Sleep Sound")) {
                            forestPlaying = false;
                            // Setting paused stops onPause from touching this track, because
                            // onPause checks only the playing flags.
                            forestPaused = true;
                            forestPlayer.pause();
                            // The timer freezes at its current value. For example, paused at
                            // 0:01:30, seconds stays 90 and counting resumes from 90.
                            running = false;
                            playBtn.setEnabled(false);
                            // The same button now shows a play icon and acts as resume on the next
                            // press.
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!forestPlaying && songName
                                .equals("Forest Camping Sleep Sound")) {
                            forestPlaying = true;
                            // Here forestPaused is still true, so onResume reaches this track's
                            // block, clears the paused flag and returns before its own start. The
                            // start on the next line is what resumes the sound.
                            onResume();
                            // MediaPlayer keeps its position while paused, so start continues from
                            // where pause stopped, not from the beginning.
                            forestPlayer.start();
                            running = true;
                            // Play stays disabled in both branches, because resuming is done
                            // through this button, not through play.
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!forestPlaying && forestPaused && songName
                                .equals("Forest Camping Sleep Sound")) {
                            forestPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }

                    // Same three-way toggle for the Full Moon title, with its own player and pair
                    // of flags.
                    if (fullMoonPlaying || (!fullMoonPlaying && songName
                            .equals("Full Moon Night With Calming"))) {

                        if (fullMoonPlaying && !fullMoonPaused && songName
                                .equals("Full Moon Night With Calming")) {
                            fullMoonPlaying = false;
                            fullMoonPaused = true;
                            fullMoonPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!fullMoonPlaying && songName
                                .equals("Full Moon Night With Calming")) {
                            fullMoonPlaying = true;
                            onResume();
                            fullMoonPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!fullMoonPlaying && fullMoonPaused && songName
                                .equals("Full Moon Night With Calming")) {
                            fullMoonPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }

                    if (naturalDreamPlaying || (!naturalDreamPlaying && songName
                            .equals("Natural Dream Night"))) {

                        if (naturalDreamPlaying && !naturalDreamPaused && songName
                                .equals("Natural Dream Night")) {
                            naturalDreamPlaying = false;
                            naturalDreamPaused = true;
                            naturalDreamPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!naturalDreamPlaying && songName
                                .equals("Natural Dream Night")) {
                            naturalDreamPlaying = true;
                            onResume();
                            naturalDreamPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!naturalDreamPlaying && naturalDreamPaused && songName
                                .equals("Natural Dream Night")) {
                            naturalDreamPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }

                    if (natureSoundPlaying || (!natureSoundPlaying && songName
                            .equals("Nature Sound For Better Sleep"))) {

                        if (natureSoundPlaying && !natureSoundPaused && songName
                                .equals("Nature Sound For Better Sleep")) {
                            natureSoundPlaying = false;
                            natureSoundPaused = true;
                            natureSoundPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!natureSoundPlaying && songName
                                .equals("Nature Sound For Better Sleep")) {
                            natureSoundPlaying = true;
                            onResume();
                            natureSoundPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!natureSoundPlaying && natureSoundPaused && songName
                                .equals("Nature Sound For Better Sleep")) {
                            natureSoundPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                    // Same toggle for "Night Forest". The timer follows it: running is set false
                    // on pause and true on resume, so time spent paused is not counted.
                    if (nightForestPlaying || (!nightForestPlaying && songName.equals("Night Forest"))) {

                        if (nightForestPlaying && !nightForestPaused && songName.equals("Night Forest")) {
                            nightForestPlaying = false;
                            nightForestPaused = true;
                            nightForestPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!nightForestPlaying && songName.equals("Night Forest")) {
                            nightForestPlaying = true;
                            onResume();
                            nightForestPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!nightForestPlaying && nightForestPaused && songName.equals("Night Forest")) {
                            nightForestPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }

                    // Same toggle for the piano track. The playing and paused flags change
                    // together in the pause branch, and the paused flag is cleared through
                    // onResume on resume.
                    if (nightPianoPlaying || (!nightPianoPlaying && songName.equals("Night Nature Beautiful Piano"))) {

                        if (nightPianoPlaying && !nightPianoPaused && songName.equals("Night Nature Beautiful Piano")) {
                            nightPianoPlaying = false;
                            nightPianoPaused = true;
                            nightPianoPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!nightPianoPlaying && songName.equals("Night Nature Beautiful Piano")) {
                            nightPianoPlaying = true;
                            onResume();
                            nightPianoPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!nightPianoPlaying && nightPianoPaused && songName.equals("Night Nature Beautiful Piano")) {
                            nightPianoPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }

                    if (nightSoundsPlaying || (!nightSoundsPlaying && songName.equals("Night Nature Sounds For Sleeping"))) {

                        if (nightSoundsPlaying && !nightSoundsPaused && songName.equals("Night Nature Sounds For Sleeping")) {
                            nightSoundsPlaying = false;
                            nightSoundsPaused = true;
                            nightSoundsPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!nightSoundsPlaying && songName.equals("Night Nature Sounds For Sleeping")) {
                            nightSoundsPlaying = true;
                            onResume();
                            nightSoundsPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!nightSoundsPlaying && nightSoundsPaused && songName.equals("Night Nature Sounds For Sleeping")) {
                            nightSoundsPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                    // Same toggle for "Relax And Sleep". Pause and resume never release the
                    // player; only stop, onPause while finishing and onDestroy do.
                    if (relaxSleepPlaying || (!relaxSleepPlaying && songName.equals("Relax And Sleep"))) {

                        if (relaxSleepPlaying && !relaxSleepPaused && songName.equals("Relax And Sleep")) {
                            relaxSleepPlaying = false;
                            relaxSleepPaused = true;
                            relaxSleepPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!relaxSleepPlaying && songName.equals("Relax And Sleep")) {
                            relaxSleepPlaying = true;
                            onResume();
                            relaxSleepPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!relaxSleepPlaying && relaxSleepPaused && songName.equals("Relax And Sleep")) {
                            relaxSleepPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                    if (relaxNaturePlaying || (!relaxNaturePlaying && songName.equals("Relaxing Sleep Music With Nature"))) {

                        if (relaxNaturePlaying && !relaxNaturePaused && songName.equals("Relaxing Sleep Music With Nature")) {
                            relaxNaturePlaying = false;
                            relaxNaturePaused = true;
                            relaxNaturePlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!relaxNaturePlaying && songName.equals("Relaxing Sleep Music With Nature")) {
                            relaxNaturePlaying = true;
                            onResume();
                            relaxNaturePlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!relaxNaturePlaying && relaxNaturePaused && songName.equals("Relaxing Sleep Music With Nature")) {
                            relaxNaturePlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                    if (nightCreaturesPlaying || (!nightCreaturesPlaying && songName.equals("Sleep With Night Creatures Sound"))) {

                        if (nightCreaturesPlaying && !nightCreaturesPaused && songName.equals("Sleep With Night Creatures Sound")) {
                            nightCreaturesPlaying = false;
                            nightCreaturesPaused = true;
                            nightCreaturesPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!nightCreaturesPlaying && songName.equals("Sleep With Night Creatures Sound")) {
                            nightCreaturesPlaying = true;
                            onResume();
                            nightCreaturesPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!nightCreaturesPlaying && nightCreaturesPaused && songName.equals("Sleep With Night Creatures Sound")) {
                            nightCreaturesPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                    // Last pause block, for the summer-night title. Nothing runs after the eleven
                    // blocks, so an unmatched title makes this button do nothing.
                    if (summerNightPlaying || (!summerNightPlaying && songName.equals("Summer Night Relaxing Sleep"))) {

                        if (summerNightPlaying && !summerNightPaused && songName.equals("Summer Night Relaxing Sleep")) {
                            summerNightPlaying = false;
                            summerNightPaused = true;
                            summerNightPlayer.pause();
                            running = false;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_play);
                        } else if (!summerNightPlaying && songName.equals("Summer Night Relaxing Sleep")) {
                            summerNightPlaying = true;
                            onResume();
                            summerNightPlayer.start();
                            running = true;
                            playBtn.setEnabled(false);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        } else if (!summerNightPlaying && summerNightPaused && songName.equals("Summer Night Relaxing Sleep")) {
                            summerNightPlaying = false;
                            onResume();
                            running = true;
                            pauseBtn.setEnabled(true);
                            pauseBtn.setImageResource(R.drawable.ic_pause);
                        }
                    }
                }
            });


            // For the matching title, both branches release the player, hide pause and stop, show
            // and enable play, and reset the timer. The first branch handles a playing track. The
            // second handles one that is not flagged as playing, such as a paused one, and also
            // clears its paused flag.
            stopBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (forestPlaying && songName.equals("Forest Camping Sleep Sound")) {
                        // The field still points at the released player afterwards. A later press
                        // of play replaces it with a new one from MediaPlayer.create.
                        forestPlayer.release();
                        forestPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        // resetTimer sets running to false and seconds to 0, so the next tick
                        // shows 0:00:00 and stays there.
                        resetTimer();
                    } else if (!forestPlaying && songName.equals("Forest Camping Sleep Sound")) {
                        forestPlayer.release();
                        forestPlaying = false;
                        // Clearing paused means the next play and pause cycle starts in the pause
                        // listener's first branch again.
                        forestPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    // Same two-branch stop for the Full Moon title.
                    if (fullMoonPlaying && songName.equals("Full Moon Night With Calming")) {
                        fullMoonPlayer.release();
                        fullMoonPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!fullMoonPlaying && songName.equals("Full Moon Night With Calming")) {
                        fullMoonPlayer.release();
                        fullMoonPlaying = false;
                        fullMoonPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    if (naturalDreamPlaying && songName.equals("Natural Dream Night")) {
                        naturalDreamPlayer.release();
                        naturalDreamPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!naturalDreamPlaying && songName.equals("Natural Dream Night")) {
                        naturalDreamPlayer.release();
                        naturalDreamPlaying = false;
                        naturalDreamPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }

                    // The two branches differ only in also clearing natureSoundPaused. Either way
                    // the playing flag ends false, so onPause leaves this track alone afterwards.
                    if (natureSoundPlaying && songName.equals("Nature Sound For Better Sleep")) {
                        natureSoundPlayer.release();
                        natureSoundPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!natureSoundPlaying && songName.equals("Nature Sound For Better Sleep")) {
                        natureSoundPlayer.release();
                        natureSoundPlaying = false;
                        natureSoundPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }

                    if (nightForestPlaying && songName.equals("Night Forest")) {
                        nightForestPlayer.release();
                        nightForestPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!nightForestPlaying && songName.equals("Night Forest")) {
                        nightForestPlayer.release();
                        nightForestPlaying = false;
                        nightForestPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }

                    if (nightPianoPlaying && songName.equals("Night Nature Beautiful Piano")) {
                        nightPianoPlayer.release();
                        nightPianoPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!nightPianoPlaying && songName.equals("Night Nature Beautiful Piano")) {
                        nightPianoPlayer.release();
                        nightPianoPlaying = false;
                        nightPianoPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }

                    if (nightSoundsPlaying && songName.equals("Night Nature Sounds For Sleeping")) {
                        nightSoundsPlayer.release();
                        nightSoundsPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!nightSoundsPlaying && songName.equals("Night Nature Sounds For Sleeping")) {
                        nightSoundsPlayer.release();
                        nightSoundsPlaying = false;
                        nightSoundsPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    // Same stop for "Relax And Sleep". After it, onResume finds this field
                    // non-null with both flags false and returns without calling start on the
                    // released player.
                    if (relaxSleepPlaying && songName.equals("Relax And Sleep")) {
                        relaxSleepPlayer.release();
                        relaxSleepPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!relaxSleepPlaying && songName.equals("Relax And Sleep")) {
                        relaxSleepPlayer.release();
                        relaxSleepPlaying = false;
                        relaxSleepPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    if (relaxNaturePlaying && songName.equals("Relaxing Sleep Music With Nature")) {
                        relaxNaturePlayer.release();
                        relaxNaturePlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!relaxNaturePlaying && songName.equals("Relaxing Sleep Music With Nature")) {
                        relaxNaturePlayer.release();
                        relaxNaturePlaying = false;
                        relaxNaturePaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    if (nightCreaturesPlaying && songName.equals("Sleep With Night Creatures Sound")) {
                        nightCreaturesPlayer.release();
                        nightCreaturesPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!nightCreaturesPlaying && songName.equals("Sleep With Night Creatures Sound")) {
                        nightCreaturesPlayer.release();
                        nightCreaturesPlaying = false;
                        nightCreaturesPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                    // Last stop block. Like every block above, it calls resetTimer only when the
                    // title matches, so an unmatched name leaves the timer untouched.
                    if (summerNightPlaying && songName.equals("Summer Night Relaxing Sleep")) {
                        summerNightPlayer.release();
                        summerNightPlaying = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    } else if (!summerNightPlaying && songName.equals("Summer Night Relaxing Sleep")) {
                        summerNightPlayer.release();
                        summerNightPlaying = false;
                        summerNightPaused = false;
                        pauseBtn.setVisibility(View.GONE);
                        stopBtn.setVisibility(View.GONE);
                        playBtn.setEnabled(true);
                        playBtn.setVisibility(View.VISIBLE);
                        playBtn.setImageResource(R.drawable.ic_play);
                        resetTimer();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After recreation, running tells that a track was playing; its old player is released.
        if (running) {
            // performClick runs the play listener on this new instance, where every flag starts
            // false. The matching title's block therefore creates a fresh player and starts the
            // track from its beginning, while the timer carries on from the restored seconds.
            playBtn.performClick();
        }
    }

    /**
     * Only the first playing flag that is true, in the fixed order below, is handled. At most one
     * is ever true, so that is this screen's track. A paused track has its flag false and is left
     * for onDestroy.
     */
    @Override
    public final void onPause() {
        // Must be the first call in the override, as Android requires of lifecycle overrides.
        super.onPause();
        if (forestPlaying) {
            if (forestPlaying) {
                // isFinishing is true after finish, for example from the back button. It is false
                // when the screen merely goes to the background or is being recreated.
                if(isFinishing() == true){
                    // The player is released when the screen is closing. The playing flag stays
                    // true, but onDestroy and the pause listener read the field, not the flag.
                    forestPlayer.release();
                    releaseCount++;
                }else {
                    // On a player that is already started, start changes nothing. The track keeps
                    // looping while the screen is in the background.
                    forestPlayer.start();
                }

            }else if(!forestPlaying && !forestPaused){
                forestPlayer.release();
            }
        } else if (fullMoonPlaying) {
            if (fullMoonPlaying) {
                if(isFinishing() == true){
                    fullMoonPlayer.release();
                    releaseCount++;
                }else {
                    fullMoonPlayer.start();
                }

            }else if(!fullMoonPlaying && !fullMoonPaused){
                fullMoonPlayer.release();
            }
        }else if (naturalDreamPlaying) {
            if (naturalDreamPlaying) {
                if(isFinishing() == true){
                    naturalDreamPlayer.release();
                    releaseCount++;
                }else {
                    naturalDreamPlayer.start();
                }

            }else if(!naturalDreamPlaying && !naturalDreamPaused){
                naturalDreamPlayer.release();
            }
        } else if (natureSoundPlaying) {
            if (natureSoundPlaying) {
                if(isFinishing() == true){
                    natureSoundPlayer.release();
                    releaseCount++;
                }else {
                    natureSoundPlayer.start();
                }

            }else if(!natureSoundPlaying && !natureSoundPaused){
                natureSoundPlayer.release();
            }
        }else if (nightForestPlaying) {
            if (nightForestPlaying) {
                if(isFinishing() == true){
                    nightForestPlayer.release();
                    releaseCount++;
                }else {
                    nightForestPlayer.start();
                }

            }else if(!nightForestPlaying && !nightForestPaused){
                nightForestPlayer.release();
            }
        }else if (nightPianoPlaying) {
            if (nightPianoPlaying) {
                if(isFinishing() == true){
                    nightPianoPlayer.release();
                    releaseCount++;
                }else {
                    nightPianoPlayer.start();
                }

            }else if(!nightPianoPlaying && !nightPianoPaused){
                nightPianoPlayer.release();
            }
        }else if (nightSoundsPlaying) {
            if (nightSoundsPlaying) {
                if(isFinishing() == true){
                    nightSoundsPlayer.release();
                    releaseCount++;
                }else {
                    nightSoundsPlayer.start();
                }

            }else if(!nightSoundsPlaying && !nightSoundsPaused){
                nightSoundsPlayer.release();
            }
        }else if (relaxSleepPlaying) {
            if (relaxSleepPlaying) {
                if(isFinishing() == true){
                    relaxSleepPlayer.release();
                    releaseCount++;
                }else {
                    relaxSleepPlayer.start();
                }

            }else if(!relaxSleepPlaying && !relaxSleepPaused){
                relaxSleepPlayer.release();
            }
        }else if (relaxNaturePlaying) {
            if (relaxNaturePlaying) {
                if(isFinishing() == true){
                    relaxNaturePlayer.release();
                    releaseCount++;
                }else {
                    relaxNaturePlayer.start();
                }

            }else if(!relaxNaturePlaying && !relaxNaturePaused){
                relaxNaturePlayer.release();
            }
        }else if (nightCreaturesPlaying) {
            if (nightCreaturesPlaying) {
                if(isFinishing() == true){
                    nightCreaturesPlayer.release();
                    releaseCount++;
                }else {
                    nightCreaturesPlayer.start();
                }

            }else if(!nightCreaturesPlaying && !nightCreaturesPaused){
                nightCreaturesPlayer.release();
            }
        }else if (summerNightPlaying) {
            if (summerNightPlaying) {
                if(isFinishing() == true){
                    summerNightPlayer.release();
                    releaseCount++;
                }else {
                    summerNightPlayer.start();
                }

            }else if(!summerNightPlaying && !summerNightPaused){
                summerNightPlayer.release();
            }
        }
    }

    /**
     * Called by the system whenever the screen comes to the front, and directly by the pause
     * listener's resume branch. It looks at the first non-null player in a fixed order, which is
     * this screen's only player.
     */
    @Override
    public final void onResume() {
        // On a first launch every player is still null, so only this call has any effect.
        super.onResume();
        // start on a player in a state MediaPlayer does not allow, such as a released one, throws
        // IllegalStateException. The catch below ignores it, so the screen stays open without
        // sound.
        try {
            if (forestPlayer != null) {
                // A paused track stays paused when the screen returns. Only its paused flag is
                // cleared. The next pause press then takes the resume branch, because the playing
                // flag is still false.
                if (forestPaused) {
                    forestPaused = false;
                    return;
                } else if (!forestPlaying) {
                    // After stop, the field refers to a released player with both flags false.
                    // This early return keeps start from being called on it.
                    return;
                }
                // Reached only for a track flagged as playing. When returning from the background
                // it is usually already looping, so start changes nothing.
                forestPlayer.start();
            } else if (fullMoonPlayer != null) {
                if (fullMoonPaused) {
                    fullMoonPaused = false;
                    return;
                } else if (!fullMoonPlaying) {
                    return;
                }
                // Same paused, stopped or playing check for the Full Moon track.
                fullMoonPlayer.start();
            }else if (naturalDreamPlayer != null) {
                if (naturalDreamPaused) {
                    naturalDreamPaused = false;
                    return;
                } else if (!naturalDreamPlaying) {
                    return;
                }
                naturalDreamPlayer.start();
            }else if (natureSoundPlayer != null) {
                if (natureSoundPaused) {
                    natureSoundPaused = false;
                    return;
                } else if (!natureSoundPlaying) {
                    return;
                }
                natureSoundPlayer.start();
            }else if (nightForestPlayer != null) {
                if (nightForestPaused) {
                    nightForestPaused = false;
                    return;
                } else if (!nightForestPlaying) {
                    return;
                }
                nightForestPlayer.start();
            }else if (nightPianoPlayer != null) {
                if (nightPianoPaused) {
                    nightPianoPaused = false;
                    return;
                } else if (!nightPianoPlaying) {
                    return;
                }
                nightPianoPlayer.start();
            }else if (nightSoundsPlayer != null) {
                if (nightSoundsPaused) {
                    nightSoundsPaused = false;
                    return;
                } else if (!nightSoundsPlaying) {
                    return;
                }
                nightSoundsPlayer.start();
            }else if (relaxSleepPlayer != null) {
                if (relaxSleepPaused) {
                    relaxSleepPaused = false;
                    return;
                } else if (!relaxSleepPlaying) {
                    return;
                }
                relaxSleepPlayer.start();
            }else if (relaxNaturePlayer != null) {
                if (relaxNaturePaused) {
                    relaxNaturePaused = false;
                    return;
                } else if (!relaxNaturePlaying) {
                    return;
                }
                relaxNaturePlayer.start();
            }else if (nightCreaturesPlayer != null) {
                if (nightCreaturesPaused) {
                    nightCreaturesPaused = false;
                    return;
                } else if (!nightCreaturesPlaying) {
                    return;
                }
                nightCreaturesPlayer.start();
            }else if (summerNightPlayer != null) {
                if (summerNightPaused) {
                    summerNightPaused = false;
                    return;
                } else if (!summerNightPlaying) {
                    return;
                }
                // Last branch. Because of the else-if chain, at most one player is started per
                // call.
                summerNightPlayer.start();
            }
        } catch (IllegalStateException exception) {

        }

    }

    /**
     * Stops the ticks and releases every player this screen created, playing, paused or stopped,
     * so none outlives the screen when it closes or is recreated.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post on this handler, including the self-reposting
        // tick. Without it, the tick would keep running and updating the views of a destroyed
        // screen.
        handler.removeCallbacksAndMessages(null);
        for (MediaPlayer player : new MediaPlayer[]{forestPlayer, fullMoonPlayer, naturalDreamPlayer,
                natureSoundPlayer, nightForestPlayer, nightPianoPlayer, nightSoundsPlayer, relaxSleepPlayer,
                relaxNaturePlayer, nightCreaturesPlayer, summerNightPlayer}) {
            // Players for tracks that were never created stay null and are skipped. Fields left
            // pointing at players released by stop or onPause are still non-null here.
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * Only the timer state is saved; onCreate starts the track again when running was true. These
     * keys must match the ones read in onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("seconds", seconds);
        // After a pause or a stop, running is false. A recreated screen then shows the saved time
        // but does not click play, so a paused track comes back silent.
        savedInstanceState.putBoolean("startRun", running);
    }

    /**
     * Called by every stop branch. It takes effect on the next tick, which shows 0:00:00 and does
     * not count until play sets running again.
     */
    public final void resetTimer() {
        running = false;
        seconds = 0;
    }


}
