// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): the chart's legend (the data set labels with their colours).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
