// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): a y axis: its range (from the data, or set), grid and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YAxis extends ComponentBase {

    private final List<LimitLine> limitLines = new ArrayList<>();
    private Float customMax;
    private Float customMin;
    private DashPathEffect gridDashPathEffect;
    private boolean drawLimitLinesBehindData;

    public void addLimitLine(LimitLine line) {
        // A null line is dropped here; MPAndroidChart adds it to the list as given.
        if (line != null) {
            limitLines.add(line);
        }
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        // Read-only view here, where MPAndroidChart hands back its own list.
        return Collections.unmodifiableList(limitLines);
    }

    /** Fixes the top of the axis; a value that is not finite is ignored and the top follows the data. */
    public void setAxisMaxValue(float max) {
        customMax = isFinite(max) ? max : null;
    }

    /** Fixes the bottom of the axis; a value that is not finite is ignored and the bottom follows the data. */
    public void setAxisMinValue(float min) {
        customMin = isFinite(min) ? min : null;
    }

    /** Draws the grid lines dashed: lineLength drawn, spaceLength left out, starting at phase (all in px). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
        this.drawLimitLinesBehindData = behind;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    /**
     * The axis range for data spanning dataMin..dataMax: a set bound is kept; a free bound lies 10% of the
     * span beyond the data (a flat or empty span opens to +-1). Returns {min, max}.
     */
    public float[] computeRange(float dataMin, float dataMax) {
        if (!isFinite(dataMin) || !isFinite(dataMax) || dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        float span = dataMax - dataMin;
        float space = span == 0f ? 1f : span * 0.1f;
        float min = customMin != null ? customMin : dataMin - space;
        float max = customMax != null ? customMax : dataMax + space;
        if (max <= min) {
            if (customMax != null && customMin == null) {
                min = max - space;
            } else {
                max = min + space;
            }
        }
        return new float[] {min, max};
    }

    private static boolean isFinite(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }
}
