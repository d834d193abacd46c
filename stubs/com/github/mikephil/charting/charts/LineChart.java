// Stand-in for MPAndroidChart 2.x (com.github.PhilJay:MPAndroidChart, a JitPack artifact not served here; the
// app calls the 2.x API): a line chart View. It keeps its data, axes, limit lines, legend and marker, computes
// the axis ranges and positions from them, and draws them plainly: grid, axis labels, limit lines, the line
// (straight or cubic, optionally filled), the legend, the description, and the marker over a value picked by
// a tap or a drag. Pinch zoom and panning are not drawn (the flags are kept).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int Y_LABEL_COUNT = 6;
    private static final int GRID_COLOR = Color.rgb(160, 160, 160);
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private LineData data;
    private MarkerView markerView;
    private Highlight highlight;
    private String description = "Description";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private boolean drawMarkerViews = true;
    private float yMin;
    private float yMax;
    private float downX;
    private boolean dragged;

    public LineChart(Context context) {
        this(context, null, 0);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    // ---- settings ----

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** When on, the y axis follows the values shown rather than all values (set bounds still hold). */
    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        // The flag is only stored: the y range here always comes from all values, since nothing
        // zooms or pans.
        this.autoScaleMinMaxEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawMarkerViews(boolean enabled) {
        this.drawMarkerViews = enabled;
    }

    public void setMarkerView(MarkerView view) {
        this.markerView = view;
    }

    /** Text drawn at the bottom right; empty for none. */
    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    /** Sets the data; any highlight is cleared. Call invalidate() to redraw. */
    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
    }

    // ---- drawing ----

    private float px(float dp) {
        return dp * density;
    }

    private boolean hasEntries() {
        return data != null && data.getDataSet() != null && data.getYValCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(px(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Only the one set from getDataSet is drawn and picked; the library draws every data set
        // the LineData holds.
        LineDataSet set = data.getDataSet();
        // Both y axes are labelled from the left axis's range here; in MPAndroidChart each axis
        // computes its own range from the data sets that depend on it.
        float[] range = axisLeft.computeRange(set.getYMin(), set.getYMax());
        yMin = range[0];
        yMax = range[1];
        computeContent();

        if (drawGridBackground) {
            fill(canvas, GRID_BACKGROUND_COLOR);
        }
        drawGrid(canvas);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisLeft);
        }
        if (axisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisRight);
        }
        drawDataSet(canvas, set);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisLeft);
        }
        if (!axisRight.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axisRight);
        }
        if (drawBorders) {
            paint.reset();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(px(1f));
            canvas.drawRect(content, paint);
        }
        drawAxisLabels(canvas);
        drawLegendAndDescription(canvas, set);
        drawHighlight(canvas, set);
    }

    private void computeContent() {
        float pad = px(10f);
        paint.reset();
        paint.setTextSize(px(axisLeft.getTextSize()));
        float yLabelWidth = paint.measureText(formatY(yMax)) + px(6f);
        yLabelWidth = Math.max(yLabelWidth, paint.measureText(formatY(yMin)) + px(6f));
        float left = axisLeft.isEnabled() ? yLabelWidth + px(4f) : pad;
        float right = axisRight.isEnabled() ? yLabelWidth + px(4f) : pad;
        paint.setTextSize(px(xAxis.getTextSize()));
        float xLabelHeight = paint.getFontSpacing() + px(4f);
        float top = pad;
        float bottom = pad;
        if (xAxis.isEnabled()) {
            // Any position other than BOTTOM is laid out as TOP here; the library also handles
            // BOTH_SIDED and the two INSIDE positions.
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom = xLabelHeight + px(4f);
            } else {
                top = xLabelHeight + px(4f);
            }
        }
        if (legend.isEnabled() && hasLegendLabel()) {
            paint.setTextSize(px(legend.getTextSize()));
            bottom += paint.getFontSpacing() + px(4f);
        }
        content.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    private boolean hasLegendLabel() {
        String label = data.getDataSet().getLabel();
        return label != null && !label.isEmpty();
    }

    private void fill(Canvas canvas, int color) {
        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(content, paint);
    }

    private float xPos(float xIndex) {
        int count = data.getXValCount();
        if (count <= 1) {
            return content.centerX();
        }
        return content.left + xIndex * content.width() / (count - 1);
    }

    private float yPos(float value) {
        return content.bottom - (value - yMin) / (yMax - yMin) * content.height();
    }

    private String formatY(float value) {
        float step = (yMax - yMin) / (Y_LABEL_COUNT - 1);
        DecimalFormat format = new DecimalFormat(step >= 10f ? "#,##0" : step >= 1f ? "#,##0.#" : "#,##0.##");
        return format.format(value);
    }

    private int xLabelStep() {
        int count = data.getXValCount();
        paint.reset();
        paint.setTextSize(px(xAxis.getTextSize()));
        float widest = 1f;
        for (String label : data.getXVals()) {
            if (label != null) {
                widest = Math.max(widest, paint.measureText(label));
            }
        }
        float slot = count <= 1 ? content.width() : content.width() / (count - 1);
        return Math.max(1, (int) Math.ceil((widest + px(8f)) / Math.max(slot, 1f)));
    }

    private void drawGrid(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(GRID_COLOR);
        paint.setStrokeWidth(px(0.5f));
        // Grid color and width are fixed, and lines follow only whether an axis is enabled; in the
        // library each axis has its own grid color, width, dash and on/off setting.
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            paint.setPathEffect(axisLeft.getGridDashPathEffect());
            // The range is cut into five equal steps without rounding, so a range of 0 to 12 gives
            // lines and labels at 0, 2.4, 4.8, 7.2, 9.6 and 12; the library rounds the step to a
            // plain number and places labels on its multiples.
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float y = yPos(yMin + i * (yMax - yMin) / (Y_LABEL_COUNT - 1));
                Path line = new Path();
                line.moveTo(content.left, y);
                line.lineTo(content.right, y);
                canvas.drawPath(line, paint);
            }
            paint.setPathEffect(null);
        }
        if (xAxis.isEnabled()) {
            int step = xLabelStep();
            for (int i = 0; i < data.getXValCount(); i += step) {
                float x = xPos(i);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        for (int a = 0; a < 2; a++) {
            YAxis axis = a == 0 ? axisLeft : axisRight;
            if (!axis.isEnabled()) {
                continue;
            }
            paint.setColor(axis.getTextColor());
            paint.setTextSize(px(axis.getTextSize()));
            paint.setTextAlign(a == 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = a == 0 ? content.left - px(4f) : content.right + px(4f);
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float value = yMin + i * (yMax - yMin) / (Y_LABEL_COUNT - 1);
                canvas.drawText(formatY(value), x, yPos(value) + paint.getTextSize() / 3f, paint);
            }
        }
        if (xAxis.isEnabled()) {
            int step = xLabelStep();
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(px(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + px(4f) + paint.getTextSize()
                    : content.top - px(4f);
            for (int i = 0; i < data.getXValCount(); i += step) {
                canvas.drawText(data.getXVal(i), xPos(i), y, paint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled() || line.getLimit() < yMin || line.getLimit() > yMax) {
                continue;
            }
            float y = yPos(line.getLimit());
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(px(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
            if (!line.getLabel().isEmpty()) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(px(line.getTextSize()));
                // RIGHT_TOP: right-aligned, just above the line
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), content.right - px(4f), y - px(line.getLineWidth()) - px(2f), paint);
            }
        }
    }

    private List<Entry> sortedEntries(LineDataSet set) {
        List<Entry> entries = new ArrayList<>(set.getYVals());
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Integer.compare(a.getXIndex(), b.getXIndex());
            }
        });
        return entries;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = sortedEntries(set);
        int n = entries.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = xPos(entries.get(i).getXIndex());
            ys[i] = yPos(entries.get(i).getVal());
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            if (set.isDrawCubicEnabled()) {
                // cubic segment whose tangents follow the neighbouring points (intensity 0.2)
                int prev = Math.max(i - 2, 0);
                int next = Math.min(i + 1, n - 1);
                // The intensity 0.2 is fixed here; the library takes it from the set's cubic
                // intensity, whose default is 0.2.
                float c1x = xs[i - 1] + (xs[i] - xs[prev]) * 0.2f;
                float c1y = ys[i - 1] + (ys[i] - ys[prev]) * 0.2f;
                float c2x = xs[i] - (xs[next] - xs[i - 1]) * 0.2f;
                float c2y = ys[i] - (ys[next] - ys[i - 1]) * 0.2f;
                line.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        int save = canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled() && n > 1) {
            Path filled = new Path(line);
            filled.lineTo(xs[n - 1], content.bottom);
            filled.lineTo(xs[0], content.bottom);
            filled.close();
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(filled, paint);
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(px(set.getLineWidth()));
        canvas.drawPath(line, paint);
        canvas.restoreToCount(save);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                paint.setColor(set.getColor());
                // A radius of 4dp and a hole of 2dp are fixed, and circles take the line color;
                // the library reads the circle radius and circle colors from the data set.
                canvas.drawCircle(xs[i], ys[i], px(4f), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], px(2f), paint);
                }
            }
        }
        if (set.isDrawValuesEnabled()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(set.getColor());
            paint.setTextSize(px(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            // Values always show one decimal and use the line color here; the library formats them
            // with the set's value formatter and draws them in the set's value text color.
            DecimalFormat format = new DecimalFormat("###,###,##0.0");
            for (int i = 0; i < n; i++) {
                canvas.drawText(format.format(entries.get(i).getVal()), xs[i], ys[i] - px(5f), paint);
            }
        }
    }

    private void drawLegendAndDescription(Canvas canvas, LineDataSet set) {
        paint.reset();
        paint.setAntiAlias(true);
        if (legend.isEnabled() && hasLegendLabel()) {
            paint.setTextSize(px(legend.getTextSize()));
            float box = paint.getTextSize();
            float baseline = getHeight() - px(4f);
            paint.setColor(set.getColor());
            canvas.drawRect(content.left, baseline - box, content.left + box, baseline, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), content.left + box + px(4f), baseline, paint);
        }
        if (!description.isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(px(9f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - px(10f), getHeight() - px(4f), paint);
        }
    }

    private void drawHighlight(Canvas canvas, LineDataSet set) {
        if (highlight == null) {
            return;
        }
        Entry entry = set.getEntryForXIndex(highlight.getXIndex());
        if (entry == null) {
            return;
        }
        float x = xPos(entry.getXIndex());
        float y = yPos(entry.getVal());
        if (set.isDrawHighlightIndicatorsEnabled()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(HIGHLIGHT_COLOR);
            paint.setStrokeWidth(px(0.5f));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (drawMarkerViews && markerView != null) {
            markerView.refreshContent(entry, highlight);
            markerView.draw(canvas, x, y);
        }
    }

    // ---- touch: a tap or a drag picks the nearest value ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here a drag moves the highlight only while dragging is enabled. The library pans
                // a zoomed-in chart by drag, and it moves the highlight by drag only on a chart
                // that is not zoomed.
                if (dragEnabled && Math.abs(event.getX() - downX) > px(8f)) {
                    dragged = true;
                    highlightNearest(event.getX(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    highlightNearest(event.getX(), true);
                    performClick();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightNearest(float touchX, boolean toggle) {
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : data.getDataSet().getYVals()) {
            float d = Math.abs(xPos(e.getXIndex()) - touchX);
            if (d < best) {
                best = d;
                nearest = e;
            }
        }
        if (nearest == null) {
            return;
        }
        if (toggle && highlight != null && highlight.getXIndex() == nearest.getXIndex()) {
            highlight = null;
        } else {
            highlight = new Highlight(nearest.getXIndex(), 0);
        }
        invalidate();
    }
}
