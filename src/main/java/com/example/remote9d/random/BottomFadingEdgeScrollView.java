/*
 * A RecyclerView that switches off its top fading edge by reporting zero strength, so only the
 * bottom edge can draw a fade.
 */
package com.example.remote9d.random;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A scrolling list that fades only at its bottom edge. */
public class BottomFadingEdgeScrollView extends RecyclerView {
    public BottomFadingEdgeScrollView(Context context) {
        super(context);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Zero strength means no top fade at any scroll position.
        return 0f;
    }
}
