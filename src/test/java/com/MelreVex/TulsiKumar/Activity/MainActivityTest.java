/*
 * Robolectric tests that tap list rows and check both the started intent and the lyrics screen
 * each title opens.
 */
package com.MelreVex.TulsiKumar.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.MelreVex.TulsiKumar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test starts with a freshly set-up activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = main.findViewById(R.id.lvSongs);

    /**
     * Clicks with no row view and the position as id, then pops the intent the activity started,
     * or null if none was.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensLyricsOfItsTitle() {
        Intent started = tap(2);
        assertEquals(SongsLyricsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3 Salamat", started.getStringExtra("key_value"));
    }

    @Test
    public void everyTitleOpensItsOwnRawFile() {
        assertEquals(82, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            SongsLyricsActivity lyrics = Robolectric.buildActivity(SongsLyricsActivity.class, tap(i)).setup().get();
            TextView tvLyrics = lyrics.findViewById(R.id.tvLyrics);
            // Each lyrics screen must show exactly its title followed by a trailing newline.
            assertEquals(list.getItemAtPosition(i) + "\n", tvLyrics.getText().toString());
        }
    }
}
