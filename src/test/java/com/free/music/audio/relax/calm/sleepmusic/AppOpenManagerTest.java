package com.free.music.audio.relax.calm.sleepmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The process lifecycle is one per JVM; surefire gives each test class its own, and this class
 * walks the app-open ad through one process.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Test
    public void appOpenAdLoadsOnFirstForegroundShowsOnTheNextAndIsReplacedWhenClosedOrStale() {
        Application application = RuntimeEnvironment.getApplication();
        List<Object> callbacks = ReflectionHelpers.getField(application, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream()
                .filter(callback -> callback instanceof AppOpenManager).findFirst().get();
        assertSame(application, manager.application);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        // First foreground: nothing to show, so an ad is loaded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertSame(controller.get(), manager.currentActivity);
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        assertFalse(AppOpenManager.isShowingAd);

        // Next foreground: the fresh ad is shown; once closed it is dropped and the next one loaded.
        toBackgroundAndBack(controller);
        assertTrue(AppOpenManager.isShowingAd);
        assertSame(first, manager.appOpenAd);
        shadowOf(getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        // An ad loaded four hours ago is not shown but replaced.
        manager.loadTime -= 14_400_000L;
        toBackgroundAndBack(controller);
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(second, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    private static void toBackgroundAndBack(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        // The process lifecycle reports the stop 700 ms after the last activity pauses.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        controller.restart().resume();
    }
}
