/*
 * Shows a splash screen whose title uses a font loaded from the app's assets, then opens
 * MainActivity after a fixed delay. onCreate binds the views, applies the font and posts the
 * delayed start on this instance's Handler, and onDestroy clears that Handler.
 */
package com.MelreVex.TulsiKumar.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.MelreVex.TulsiKumar.R;

public class SplashScreenAcivity extends AppCompatActivity {
    Typeface face;
    @Bind(R.id.tv_spalsh)
    TextView tv_splash;
    @Bind(R.id.imgLogo)
    ImageView imgLogo;
    private static boolean splashLoaded = false;
    /**
     * Created with the activity on the main thread, so posted runnables run there; because it
     * belongs to this instance, clearing it removes only this splash's pending start.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);
        ButterKnife.bind(this);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Carnevalee Freakshow.ttf");
        tv_splash.setTypeface(face);


        // After 3000 ms, opens MainActivity and finishes the splash, so Back from the main screen
        // does not return to it.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(SplashScreenAcivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Rotation or Back must not leave the pending start behind; a rotated splash posts it anew.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
