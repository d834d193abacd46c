// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): the base of the chart's parts, with the settings they share.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Text size in dp. */
    public float getTextSize() {
        return textSize;
    }

    /** Sets the text size in dp (kept within 6..24). */
    public void setTextSize(float size) {
        // Keeps dp; MPAndroidChart converts the clamped size to pixels, which getTextSize then
        // returns.
        this.textSize = Math.max(6f, Math.min(24f, size));
    }
}
