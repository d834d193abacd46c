/*
 * Draws a rounded track bar with a thumb rectangle that slides along it, showing a scroll
 * position. The position is given as a fraction of movementDistance, the track width minus the
 * thumb width, and is converted into a pixel offset for the thumb's left edge. The private setters
 * keep the thumb no wider than half the track and no taller than the track. They also ignore sizes
 * that are zero or negative. updateValue applies the track sizes before the thumb sizes, so the
 * thumb limits are checked against the new track. The view asks for the track's size when
 * measured.
 */
package vn.pelrevex.feature.share.views.horizontalScrollLIstVIew

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import vn.pelrevex.feature.share.R

class HorizontalScrollIndicatorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var connerRadiusY: Float = 0f
    private var connerRadiusX: Float = 0f
    private var trackWidth: Int = 200
    private var trackHeight: Int = 10
    private var thumbWidth: Int = 100
    private var thumbHeight: Int = 10
    /**
     * Recomputed by calculatorMovementDistance whenever a width setter accepts a new value.
     */
    private var movementDistance: Int = 200 // = trackWidth - thumbWidth
    private val thumbPaint: Paint = Paint().apply {
        color = context.getColor(R.color.common_active)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val trackPain = Paint().apply {
        color = context.getColor(R.color.color_gray_light)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Left edge of the thumb in pixels, kept within 0..movementDistance by setScrollPosition.
     */
    private var scrollPosition = 0


    /**
     * Values of zero or less are ignored. A track narrower than the current thumb shrinks the
     * thumb to half the track: a track of 60 with a thumb of 100 gives a thumb of 30 and a
     * movement distance of 30.
     */
    private fun setTrackWidth(value: Int) {
        if (value > 0) {
            trackWidth = value
            if (value < thumbWidth) setThumbWidth(value / 2)
            calculatorMovementDistance()
        }
    }

    /**
     * Values of zero or less are ignored; a track shorter than the thumb also cuts the thumb
     * height down to the track height.
     */
    private fun setTrackHeight(value: Int) {
        if (value > 0) {
            trackHeight = value

            if (value < thumbHeight) setThumbHeight(value)
        }
    }

    private fun setThumbWidth(value: Int) {
        if (value > 0) {
            // Caps the thumb at half the track: with a track of 200, a request of 150 becomes 100,
            // leaving a movement distance of 100.
            thumbWidth = if (value > trackWidth / 2) trackWidth / 2 else value
            calculatorMovementDistance()
        }
    }

    private fun setThumbHeight(value: Int) {
        if (value > 0) {
            thumbHeight = if (value > trackHeight) trackHeight else value
        }
    }

    fun updateConnerRadius(connerRadiusSizeX: Float, connerRadiusSizeY: Float) {
        connerRadiusX = connerRadiusSizeX
        connerRadiusY = connerRadiusSizeY
        invalidate()
    }

    fun updateConnerRadius(connerRadiusSize: Float) {
        connerRadiusX = connerRadiusSize
        connerRadiusY = connerRadiusSize
        invalidate()
    }

    /**
     * Example: updateValue(300, 10, 120, 10) sets the track to 300, keeps the thumb at 120 because
     * 120 is not above 150, and gives a movement distance of 180. A zero argument leaves the
     * earlier value in place.
     */
    fun updateValue(trackWidth: Int, trackHeight: Int, thumbWidth: Int, thumbHeight: Int) {
        setTrackWidth(trackWidth)
        setTrackHeight(trackHeight)
        setThumbWidth(thumbWidth)
        setThumbHeight(thumbHeight)
        calculatorMovementDistance()
    }

    private fun calculatorMovementDistance() {
        movementDistance = trackWidth - thumbWidth
    }

    /**
     * The fraction is multiplied by movementDistance and truncated, so 0.5 with a distance of 180
     * puts the thumb at 90. Values outside 0..1 are clamped to the ends by setScrollPosition.
     */
    fun updatePositionPercent(positionPercent: Float) {
        setScrollPosition((positionPercent * movementDistance).toInt())
        invalidate()
    }

    private fun setScrollPosition(value: Int) {
        scrollPosition = if (value > movementDistance) movementDistance else if (value < 0) 0 else value
        invalidate()
    }

    /**
     * Calling this with no arguments restores the two standard colors.
     */
    fun updateColor(
        thumbColor: Int = context.getColor(R.color.common_active),
        trackColor: Int = context.getColor(R.color.color_gray_light)
    ) {
        thumbPaint.color = thumbColor
        trackPain.color = trackColor
        invalidate()
    }

    @SuppressLint("MissingSuperCall")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = trackWidth
        val desiredHeight = trackHeight

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }

            MeasureSpec.AT_MOST -> {
                desiredWidth.coerceAtMost(widthSize)
            }

            else -> desiredWidth
        }
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }

            MeasureSpec.AT_MOST -> {
                desiredHeight.coerceAtMost(heightSize)
            }

            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track is drawn from the origin at trackWidth by trackHeight and uses connerRadiusY
        // for both corner radii.
        canvas.drawRoundRect(
            0f,
            0f,
            trackWidth.toFloat(),
            trackHeight.toFloat(),
            connerRadiusY,
            connerRadiusY,
            trackPain
        )

        // The thumb is top-aligned and spans from scrollPosition to scrollPosition plus
        // thumbWidth.
        canvas.drawRoundRect(
            scrollPosition.toFloat(),
            0f,
            scrollPosition.toFloat() + thumbWidth,
            thumbHeight.toFloat(),
            connerRadiusX,
            connerRadiusY,
            thumbPaint
        )
    }
}
