/*
 * Drives the app from its launcher entry through the splash, list and lyrics screens, saving a PNG
 * of each through open. It prints every list title, taps the row equal to the song system
 * property, then prints the lyrics action-bar title, the lyrics text and any InterstitialAd log
 * messages; without the property it stops after the titles.
 */
package com.MelreVex.TulsiKumar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a phone would and plays the user's finger: run it with
 * {@code mvn -q test -Dtest=StartApp -Dsong="3 Salamat"}. It saves each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The start class comes from resolving the launcher intent, not from a hard-coded name.
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name, launcher, "splash");
        // The paused main looper runs delayed work only as time advances, so this lets splash work
        // posted within three seconds run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity main = open(shadowOf(splash).getNextStartedActivity(), "list");
        ListView list = main.findViewById(R.id.lvSongs);
        int row = -1;
        String song = System.getProperty("song");
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
            // A null song never equals a title, and if titles repeat, the last matching row wins.
            if (list.getItemAtPosition(i).equals(song)) {
                row = i;
            }
        }
        if (song == null) {
            return;
        }
        if (row < 0) {
            System.out.println("No row holds the song \"" + song + "\".");
            return;
        }

        // Passes a real row view and the adapter's id, as a finger tap would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        AppCompatActivity lyrics = (AppCompatActivity) open(shadowOf(main).getNextStartedActivity(), "lyrics");
        System.out.println("\n" + lyrics.getSupportActionBar().getTitle() + "\n");
        System.out.println(((TextView) lyrics.findViewById(R.id.tvLyrics)).getText());
        // Runs tasks still queued after the lyrics screen opened, so any log entries they write
        // exist before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            System.out.println(item.msg);
        }
    }

    private static Activity open(Intent intent, String screen) throws Exception {
        return open(intent.getComponent().getClassName(), intent, screen);
    }

    /** Starts the named activity with the intent and saves a PNG of its screen. */
    private static Activity open(String name, Intent intent, String screen) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        View decor = activity.getWindow().getDecorView();
        // Uses the size the decor got from setup's layout pass; createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + ".png");
        // Creates target/screens on first use, since FileOutputStream fails when the folder is
        // absent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
