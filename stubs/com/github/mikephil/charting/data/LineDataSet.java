// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): the entries of one line with how it is drawn; it computes its value and x index ranges.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet {

    private final List<Entry> yVals;
    private final String label;
    private final float yMin;
    private final float yMax;
    private final int xIndexMax;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private float lineWidth = 1f;
    private float valueTextSize = 7f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawCubic;
    private boolean drawValues = true;
    private boolean drawHighlightIndicators = true;

    public LineDataSet(List<Entry> yVals, String label) {
        // Copied into a read-only list; MPAndroidChart keeps the caller's list itself.
        this.yVals = yVals == null ? Collections.<Entry>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(yVals));
        this.label = label;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        int xMax = -1;
        for (Entry e : this.yVals) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
            xMax = Math.max(xMax, e.getXIndex());
        }
        this.yMin = this.yVals.isEmpty() ? 0f : min;
        this.yMax = this.yVals.isEmpty() ? 0f : max;
        this.xIndexMax = xMax;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /** The largest x index of the entries, -1 when there are none. */
    public int getXIndexMax() {
        return xIndexMax;
    }

    /** The entry at xIndex, or null. */
    public Entry getEntryForXIndex(int xIndex) {
        for (Entry e : yVals) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    /** Alpha of the fill, 0..255. */
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = Math.max(0, Math.min(255, alpha));
    }

    /** Line width in dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the line width in dp (kept within 0.2..10). */
    public void setLineWidth(float width) {
        // Keeps dp; MPAndroidChart converts the clamped width to pixels.
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    /** Value text size in dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        // Kept in dp; MPAndroidChart converts the size to pixels.
        this.valueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawCircles(boolean circles) {
        this.drawCircles = circles;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean hole) {
        this.drawCircleHole = hole;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCubic(boolean cubic) {
        this.drawCubic = cubic;
    }

    public boolean isDrawCubicEnabled() {
        return drawCubic;
    }

    public void setDrawValues(boolean values) {
        this.drawValues = values;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawHighlightIndicators(boolean indicators) {
        this.drawHighlightIndicators = indicators;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return drawHighlightIndicators;
    }
}
