package com.MelreVex.TulsiKumar.CustomClass;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView, inflated from layouts, that draws its text in the project's asset font, the same
 * file the splash title uses.
 */
public class CustomFontsTextView extends TextView {

    public CustomFontsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Carnevalee Freakshow.ttf"));
    }
}
