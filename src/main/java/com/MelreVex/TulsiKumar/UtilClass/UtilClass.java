package com.MelreVex.TulsiKumar.UtilClass;

import android.content.Context;

/**
 * Helper bound to the context of the activity that creates it.
 */
public class UtilClass {
    Context context;

    public UtilClass(Context context) {
        this.context = context;
    }
}
