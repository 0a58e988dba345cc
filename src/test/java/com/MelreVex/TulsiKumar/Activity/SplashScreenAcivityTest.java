/*
 * Robolectric tests for the splash screen's delayed hand-off to the list screen, moving the main
 * looper's clock forward by hand. One test checks the three-second boundary to the millisecond.
 * The other recreates the activity partway through the delay and checks that the list screen
 * starts exactly once.
 */
package com.MelreVex.TulsiKumar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenAcivityTest {

    @Test
    public void startsMainActivityAfterThreeSecondsAndFinishes() {
        // Only create() is run, so the delayed start must be scheduled while onCreate runs.
        SplashScreenAcivity splash = Robolectric.buildActivity(SplashScreenAcivity.class).create().get();

        // At 2999 ms nothing has started yet; one more millisecond reaches 3000 ms, where the
        // start and the finish must both have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rotatingDuringTheDelayOpensMainActivityOnce() {
        ActivityController<SplashScreenAcivity> controller =
                Robolectric.buildActivity(SplashScreenAcivity.class).setup();
        // 1000 ms before recreating plus 3000 ms after covers the rest of either instance's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // Started intents are read from the application because recreate() replaces the activity
        // instance. The second read returning null shows there was no second start.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
