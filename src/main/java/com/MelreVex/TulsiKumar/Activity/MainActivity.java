/*
 * Shows every song title from a string-array resource as a tappable list and, on a tap, starts the
 * lyrics screen with the tapped title as an extra.
 */
package com.MelreVex.TulsiKumar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.MelreVex.TulsiKumar.R;

/**
 * Lists the song titles of R.array.song_titles. Tapping one opens SongsLyricsActivity with that
 * title in the "key_value" extra, which its switch reads as the key.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        final ListView lvSongs = findViewById(R.id.lvSongs);
        // The adapter holds plain strings, which is what lets the click handler cast
        // getItemAtPosition to String.
        lvSongs.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.song_titles)));
        lvSongs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, SongsLyricsActivity.class);
                // The title text itself is sent, not the row position, so the receiver depends
                // only on the string.
                intent.putExtra("key_value", (String) parent.getItemAtPosition(position));
                startActivity(intent);
            }
        });
    }
}
