/*
 * Shows the lyrics of one song chosen by title and loads a full-screen ad when the screen opens.
 * onCreate reads the title from the launching intent, uses it to pick a raw text resource, and
 * stores the opened stream in a field. readTxt then drains that field into a string for the lyrics
 * view. After the content is set up, the helper object is built and an interstitial request is
 * started whose listener shows the ad as soon as it finishes loading.
 */
package com.MelreVex.TulsiKumar.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.MelreVex.TulsiKumar.CustomClass.CustomFontsTextView;
import com.MelreVex.TulsiKumar.R;
import com.MelreVex.TulsiKumar.UtilClass.UtilClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Screen that owns the lyrics view, the ad objects and the raw stream; each field is filled during
 * onCreate rather than in a constructor.
 */
public class SongsLyricsActivity extends AppCompatActivity {
    /**
     * tvLyrics is looked up only when extras are present and tvHeader only when they are absent,
     * so at most one of the two is ever non-null.
     */
    CustomFontsTextView tvLyrics, tvHeader;
    /**
     * Built in deaclaration from this activity, after the views are filled.
     */
    UtilClass utilClass;
    /**
     * Shared between onCreate, which opens it in the switch, and readTxt, which reads and closes
     * it; readTxt must not run before one of the switch branches has assigned it.
     */
    InputStream inputStream;
    /**
     * Replaced with a new instance on every requestNewInterstitial call; the listener reads this
     * field, not a captured local, when it checks and shows the ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Injected by ButterKnife.bind, so it is only non-null after that call in onCreate.
     */
    @Bind(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, since both look up
        // views inside it.
        setContentView(R.layout.songs_lyrics_activity);
        ButterKnife.bind(this);
        // Assumes the activity theme provides a support action bar; getSupportActionBar would
        // otherwise return null and this call would throw. Enabling the up arrow is what produces
        // the android.R.id.home item handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Extras are null when the activity was started without any, which leads to the "Data not
        // found" branch below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The caller must put the song title under "key_value"; if extras exist but lack that
            // key, value is null and the string switch below throws a NullPointerException.
            String value = extras.getString("key_value");
            // The incoming title, number prefix included, becomes the action bar title, so it must
            // be a readable label and not just a lookup key.
            getSupportActionBar().setTitle(value);

            // Pick the raw lyrics file that belongs to the selected song title
            switch (value) {
                // Cases match by String.equals on the whole title, so the number prefix, spacing
                // and any "(Title)" or "(Unplugged)" suffix must be exact; for example "81 Dekh
                // Lena" opens R.raw.eightyone while "82 Dekh Lena (Unplugged)" opens
                // R.raw.eightytwo. Titles that differ only by number, such as "45 Dil Naiyyo Maane
                // Re" and "60 Dil Naiyyo Maane Re", are separate cases with separate files.
                case "1 Ishqe Di Lat":
                    inputStream = getResources().openRawResource(R.raw.one);
                    break;
                case "2 Nachange Saari Raat":
                    inputStream = getResources().openRawResource(R.raw.two);
                    break;
                case "3 Salamat":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Dil Ye Mera":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Mere Papa (Title)":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Soch Na Sake":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Mainu Ishq Da Lagya Rog":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Mere Humsafar":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 All Of Me":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Saiyaan Superstar":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Kuch Toh Hua Hai":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Naam-E-Wafa":
                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Dekha Tujhe":
                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 Phacebook Pyaar":
                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Mujhe Ishq Se":
                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 Humko Deewana Kar Gaye":
                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Piya Aaye Na":
                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Hum Mar Jayenge":
                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;
                case "19 Halki Halki":
                    inputStream = getResources().openRawResource(R.raw.nineteen);
                    break;
                case "20 Aao Na":
                    inputStream = getResources().openRawResource(R.raw.twenty);
                    break;
                case "21 Tu Hai Rab Mera":
                    inputStream = getResources().openRawResource(R.raw.twentyone);
                    break;
                case "22 Saanson Ne":
                    inputStream = getResources().openRawResource(R.raw.twentytwo);
                    break;
                case "23 Sutta Hai Sutta":
                    inputStream = getResources().openRawResource(R.raw.twentythree);
                    break;
                case "24 Kudi Punjaban":
                    inputStream = getResources().openRawResource(R.raw.twentyfour);
                    break;
                case "25 Wo Raatein":
                    inputStream = getResources().openRawResource(R.raw.twentyfive);
                    break;
                case "26 Tumhain Hum Pyaar Na Karte To":
                    inputStream = getResources().openRawResource(R.raw.twentysix);
                    break;
                case "27 Rabba Maula":
                    inputStream = getResources().openRawResource(R.raw.twentyseven);
                    break;
                case "28 Mere Khuda":
                    inputStream = getResources().openRawResource(R.raw.twentyeight);
                    break;
                case "29 Jis Dil Ko Ishq Ho Jaaye":
                    inputStream = getResources().openRawResource(R.raw.twentynine);
                    break;
                case "30 Jaage Ab Raat Bhar":
                    inputStream = getResources().openRawResource(R.raw.thirty);
                    break;
                case "31 Aaja Mahi":
                    inputStream = getResources().openRawResource(R.raw.thirtyone);
                    break;
                case "32 Radhe Shyam":
                    inputStream = getResources().openRawResource(R.raw.thirtytwo);
                    break;
                case "33 Mumkin Nahi":
                    inputStream = getResources().openRawResource(R.raw.thirtythree);
                    break;
                case "34 Mujhse Jo Door Hai":
                    inputStream = getResources().openRawResource(R.raw.thirtyfour);
                    break;
                case "35 Badi Door Badi Door Chala":
                    inputStream = getResources().openRawResource(R.raw.thirtyfive);
                    break;
                case "36 Main Zindagi Bhar Tera Interzaar Karunga":
                    inputStream = getResources().openRawResource(R.raw.thirtysix);
                    break;
                case "37 Khatam Karta Hoon Per":
                    inputStream = getResources().openRawResource(R.raw.thirtyseven);
                    break;
                case "38 Aaj Ki Raat To Jee Vhar Ke":
                    inputStream = getResources().openRawResource(R.raw.thirtyeight);
                    break;
                case "39 Ishq Na Karna Ishq Na Karna":
                    inputStream = getResources().openRawResource(R.raw.thirtynine);
                    break;
                case "40 Rote Rote Yu Hi Raat Guzar":
                    inputStream = getResources().openRawResource(R.raw.forty);
                    break;
                case "41 Rishta Hai Mera":
                    inputStream = getResources().openRawResource(R.raw.fortyone);
                    break;
                case "42 Luk Chup Jaana":
                    inputStream = getResources().openRawResource(R.raw.fortytwo);
                    break;
                case "43 Jisko Humne Apna Samjha":
                    inputStream = getResources().openRawResource(R.raw.fortythree);
                    break;
                case "44 Jab Tumko Humse Pyaar Nahin":
                    inputStream = getResources().openRawResource(R.raw.fortyfour);
                    break;
                case "45 Dil Naiyyo Maane Re":
                    inputStream = getResources().openRawResource(R.raw.fortyfive);
                    break;
                case "46 Parvar Digara":
                    inputStream = getResources().openRawResource(R.raw.fortysix);
                    break;
                case "47 Dil Naiyo Maane Re":
                    inputStream = getResources().openRawResource(R.raw.fortyseven);
                    break;
                case "48 Akele Tanha Jiya Na Jaye":
                    inputStream = getResources().openRawResource(R.raw.fortyeight);
                    break;
                case "49 Hasaye Bhi":
                    inputStream = getResources().openRawResource(R.raw.fortynine);
                    break;
                case "50 Saathiya":
                    inputStream = getResources().openRawResource(R.raw.fifty);
                    break;
                case "51 Tadap Tadap":
                    inputStream = getResources().openRawResource(R.raw.fiftyone);
                    break;
                case "52 Tere Bin Chain Na Aave":
                    inputStream = getResources().openRawResource(R.raw.fiftytwo);
                    break;
                case "53 Soniye Je Tere":
                    inputStream = getResources().openRawResource(R.raw.fiftythree);
                    break;
                case "54 Tum Ho Meri Dua":
                    inputStream = getResources().openRawResource(R.raw.fiftyfour);
                    break;
                case "55 Humko Deewana Kar Gaye (Title)":
                    inputStream = getResources().openRawResource(R.raw.fiftyfive);
                    break;
                case "56 Tu Hi Rab Tu Hi Dua":
                    inputStream = getResources().openRawResource(R.raw.fiftysix);
                    break;
                case "57 Afsana Banake Bhool Na Jaana":
                    inputStream = getResources().openRawResource(R.raw.fiftyseven);
                    break;
                case "58 Mile Ho Tum Toh Humsafar":
                    inputStream = getResources().openRawResource(R.raw.fiftyeight);
                    break;
                case "59 Tere Sang Ishq":
                    inputStream = getResources().openRawResource(R.raw.fiftynine);
                    break;
                case "60 Dil Naiyyo Maane Re":
                    inputStream = getResources().openRawResource(R.raw.sixty);
                    break;
                case "61 Kick Lag Gayi":
                    inputStream = getResources().openRawResource(R.raw.sixtyone);
                    break;
                case "62 Shabe Firaq":
                    inputStream = getResources().openRawResource(R.raw.sixtytwo);
                    break;
                case "63 Aggar (Title)":
                    inputStream = getResources().openRawResource(R.raw.sixtythree);
                    break;
                case "64 Sakhiya Re Sakhiya Re":
                    inputStream = getResources().openRawResource(R.raw.sixtyfour);
                    break;
                case "65 Lets Rock Soniye":
                    inputStream = getResources().openRawResource(R.raw.sixtyfive);
                    break;
                case "66 Haafiz Khuda":
                    inputStream = getResources().openRawResource(R.raw.sixtysix);
                    break;
                case "67 Aaja Maahi":
                    inputStream = getResources().openRawResource(R.raw.sixtyseven);
                    break;
                case "68 Kuchh Is Tarah":
                    inputStream = getResources().openRawResource(R.raw.sixtyeight);
                    break;
                case "69 Sufi Tere Pyaar Mein Ban Hi Gaya":
                    inputStream = getResources().openRawResource(R.raw.sixtynine);
                    break;
                case "70 Love Mera Hit Hit":
                    inputStream = getResources().openRawResource(R.raw.seventy);
                    break;
                case "71 Mohabbat Ke":
                    inputStream = getResources().openRawResource(R.raw.seventyone);
                    break;
                case "72 Tum Jo Aaye Zindagi Mein":
                    inputStream = getResources().openRawResource(R.raw.seventytwo);
                    break;
                case "73 Mujhe Teri Aankhon Ki":
                    inputStream = getResources().openRawResource(R.raw.seventythree);
                    break;
                case "74 Dilkash Dildaar Duniya":
                    inputStream = getResources().openRawResource(R.raw.seventyfour);
                    break;
                case "75 Dil Kashi":
                    inputStream = getResources().openRawResource(R.raw.seventyfive);
                    break;
                case "76 Meri Ada Bhi":
                    inputStream = getResources().openRawResource(R.raw.seventysix);
                    break;
                case "77 Humko Pyaar Hua":
                    inputStream = getResources().openRawResource(R.raw.seventyseven);
                    break;
                case "78 Dil Mein Chhupa Loonga":
                    inputStream = getResources().openRawResource(R.raw.seventyeight);
                    break;
                case "79 Dil Ke Paas":
                    inputStream = getResources().openRawResource(R.raw.seventynine);
                    break;
                case "80 Wajah Tum Ho (Title)":
                    inputStream = getResources().openRawResource(R.raw.eighty);
                    break;
                case "81 Dekh Lena":
                    inputStream = getResources().openRawResource(R.raw.eightyone);
                    break;
                case "82 Dekh Lena (Unplugged)":
                    inputStream = getResources().openRawResource(R.raw.eightytwo);
                    break;
                // Any non-null title not listed above, including one with a wrong prefix or
                // different spelling, falls back to R.raw.lyrics rather than failing, so
                // inputStream is always assigned once this switch completes.
                default:
                    inputStream = getResources().openRawResource(R.raw.lyrics);
                    break;
            }


            // Looked up only in this branch; the else branch never touches tvLyrics.
            tvLyrics = findViewById(R.id.tvLyrics);

            // readTxt blocks on the main thread until the whole raw file is read, so it runs
            // before the ad request starts in initialization.
            tvLyrics.setText(readTxt());
        } else {
            // Without extras there is no title and no stream, so the header is reused for the
            // message and readTxt is never called.
            tvHeader = findViewById(R.id.tvHeader);
            tvHeader.setText("Data not found");
        }

        // Both calls run in either branch, so the helper object is built and the ad is requested
        // even when no data was found.
        deaclaration();
        initialization();
    }




    /**
     * Builds the helper object with this activity as its context; nothing else in this class reads
     * utilClass afterwards.
     */
    private void deaclaration() {
        utilClass = new UtilClass(this);
    }

    /**
     * Starts the ad request; kept separate from deaclaration so onCreate runs setup and ad loading
     * as two ordered steps.
     */
    private void initialization() {
        requestNewInterstitial();
    }


    /**
     * Creates a fresh interstitial, starts loading it, and attaches a listener that shows it once
     * loading completes; the ad therefore appears over the lyrics without any user action.
     */
    private void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from string resources, so changing it does not require touching
        // this code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // A default request with no extra targeting options set.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        // The listener is the only place show is called, so if the load fails no ad appears and
        // the lyrics stay visible.
        mInterstitialAd.setAdListener(new AdListener() {
            // Runs when loading finishes; showing here rather than right after loadAd avoids
            // calling show on an ad that is not yet ready.
            public void onAdLoaded() {
                super.onAdLoaded();
                // Extra guard so show is only called when the interstitial reports itself loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();

                }
            }

            // Closing the ad leaves the user on the lyrics screen; no new request is made here, so
            // at most one interstitial is shown per onCreate.
            @Override
            public void onAdClosed() {

            }
        });


    }

    /**
     * Copies every byte of inputStream into memory and decodes them as one string with the
     * platform default charset. For a three-byte file "abc" the loop reads 97, 98 and 99, then
     * read returns -1 and the method returns "abc".
     */
    private String readTxt() {

        // Grows as needed, so no size of the raw file has to be known in advance.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int i;
        try {
            // read returns one byte as 0 to 255, or -1 at end of stream; the first read happens
            // before the loop so an empty file skips the loop and yields an empty string.
            i = inputStream.read();
            // -1 is the only end marker; a 0 byte is a valid value and is written like any other.
            while (i != -1) {
                outputStream.write(i);
                i = inputStream.read();
            }

            // The stream is closed after a normal read because it is not used again; a later
            // readTxt call on the same field would fail.
            inputStream.close();
        } catch (IOException e) {
            // On an I/O error the trace is printed and whatever bytes were copied before the
            // failure are still returned, so the view may show partial lyrics instead of the
            // activity crashing.
            e.printStackTrace();
        }


        // Decoding happens once over the complete byte array, so multi-byte characters are never
        // split between separate decode calls.
        return outputStream.toString();

    }

    /**
     * Handles the up arrow that was enabled in onCreate; other menu items go straight to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives the up arrow; finishing returns to
        // whichever activity launched this one instead of starting a new one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The superclass result is still returned after finish, so the home press is also passed
        // on to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
