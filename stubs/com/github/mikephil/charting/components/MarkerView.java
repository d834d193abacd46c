// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): the view drawn over a highlighted value. A subclass gives the layout and fills it in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    /** Inflates layoutResource as the marker's content. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** Fills the marker for the highlighted entry, before it is measured and drawn. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal shift from the value's position; by default the marker is centred on it. */
    public int getXOffset(float xpos) {
        // Centring default here, where MPAndroidChart 2.x makes getXOffset and getYOffset
        // abstract, so a subclass must supply both.
        return -(getWidth() / 2);
    }

    /** Vertical shift from the value's position; by default the marker sits above it. */
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    /** Measures and lays the marker out, then draws it with its anchor at (posx, posy). */
    public void draw(Canvas canvas, float posx, float posy) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        float x = posx + getXOffset(posx);
        float y = posy + getYOffset(posy);
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
