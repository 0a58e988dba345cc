/*
 * Robolectric tests for the lyrics screen. Each test starts the screen through open(), with or
 * without the title extra, and reads back its views, its action bar, its up navigation and the
 * interstitial log. They pin how titles are looked up: an exact title shows its raw file, a title
 * that differs only in letter case shows the fallback file, and an intent with no extras sets a
 * header message instead.
 */
package com.MelreVex.TulsiKumar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.MelreVex.TulsiKumar.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SongsLyricsActivityTest {

    private static SongsLyricsActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongsLyricsActivity.class);
        // A null title leaves the intent with no extras at all, which is the case
        // noExtrasShowsDataNotFound relies on.
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        return Robolectric.buildActivity(SongsLyricsActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleAndItsRawFile() {
        SongsLyricsActivity lyrics = open("3 Salamat");
        assertEquals("3 Salamat", lyrics.getSupportActionBar().getTitle());
        assertEquals("3 Salamat\n", text(lyrics, R.id.tvLyrics));
        assertNotNull(lyrics.adView);
    }

    @Test
    public void unknownTitleShowsFallbackFile() {
        // The title differs from a known one only in letter case, so this shows that the lookup is
        // case-sensitive.
        assertEquals("Lyrics not found\n", text(open("3 salamat"), R.id.tvLyrics));
    }

    @Test
    public void noExtrasShowsDataNotFound() {
        assertEquals("Data not found", text(open(null), R.id.tvHeader));
    }

    @Test
    public void upArrowFinishes() {
        SongsLyricsActivity lyrics = open("3 Salamat");
        // android.R.id.home is the menu id that the action bar's up arrow sends.
        shadowOf(lyrics).clickMenuItem(android.R.id.home);
        assertTrue(lyrics.isFinishing());
    }

    @Test
    public void interstitialIsShownOnceWhenItLoads() {
        open("3 Salamat");
        // InterstitialAd.loadAd posts its load callback to the main looper, so onAdLoaded runs
        // only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(1, shown.size());
        // The logged id is the ad unit id that the activity sets before loading.
        assertEquals("Showing interstitial ad ca-app-pub-3940256099942544/1033173712", shown.get(0).msg);
    }
}
