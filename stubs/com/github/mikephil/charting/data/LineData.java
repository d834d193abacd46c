// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): the chart's data: the x labels and a line data set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineData {

    private final List<String> xVals;
    private final LineDataSet dataSet;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(xVals));
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    /** The label of x index i, or "" when there is none. */
    public String getXVal(int i) {
        // Out of range gives "" here; MPAndroidChart's getXVal throws.
        String s = i >= 0 && i < xVals.size() ? xVals.get(i) : null;
        return s == null ? "" : s;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }

    /** Number of x positions: the labels, or more if an entry lies beyond them. */
    public int getXValCount() {
        int fromEntries = dataSet == null ? 0 : dataSet.getXIndexMax() + 1;
        // MPAndroidChart counts only the labels.
        return Math.max(xVals.size(), fromEntries);
    }

    public int getYValCount() {
        return dataSet == null ? 0 : dataSet.getEntryCount();
    }

    public float getYMin() {
        return dataSet == null ? 0f : dataSet.getYMin();
    }

    public float getYMax() {
        return dataSet == null ? 0f : dataSet.getYMax();
    }
}
