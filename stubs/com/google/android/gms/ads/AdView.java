// Stand-in for the ads SDK's banner AdView; no ad server is behind it, and it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No banner is ever loaded, so it takes no room.
        setMeasuredDimension(0, 0);
    }
}
