/*
 * Draws a horizontal bar with rounded corners: a light gray track fills the whole view, and a fill
 * starts at the left edge. The fill's length is the stored percentage of the view width.
 * updateValue clamps the percentage, stores it with the online flag and calls invalidate, and
 * onDraw then repaints through updateUI. Online fills use a four-stop gradient laid across the
 * full width, so a short fill shows only the leftmost colors; offline fills use flat dark gray.
 */
package vn.pelrevex.feature.share.views.business.sensorCustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import vn.pelrevex.feature.share.R

class SensorBarPercentView : View {
    private val onlinePaint: Paint
    private val offlinePaint: Paint
    private val backgroundPaint: Paint
    private var percentValue: Int = 0
    private val roundRadius: Float = 10f

    private var isOnline = true
    
    constructor(context: Context) : this(context, null, 0)
    
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        onlinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.sensor_bar_color_4)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        offlinePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_gray_dark)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_gray_light)
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Clamps to the range 0..100: 150 becomes 100, -5 becomes 0, and 42 stays 42.
     */
    private fun setPercentValue(newValue: Int) {
        percentValue = when {
            newValue > 100 -> 100
            newValue <= 0 -> 0
            else -> newValue
        }
    }

    /**
     * A null onlineState keeps the previous online flag, while leaving the argument out sets the
     * flag to true.
     */
    fun updateValue(percentage: Int, onlineState: Boolean? = true) {
        setPercentValue(percentage)
        isOnline = onlineState ?: isOnline
        invalidate()
    }

    /**
     * Example: a view 200 px wide at 30 percent gets a fill from x=0 to x=60. The gradient is
     * rebuilt on every call, so it always matches the current width.
     */
    fun updateUI(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()

        // Tính toán chiều rộng của phần fill
        val fillHeight = (width / 100) * percentValue

        // Tạo Gradient
        val gradient = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(
                ContextCompat.getColor(context, R.color.sensor_bar_color_1),
                ContextCompat.getColor(context, R.color.sensor_bar_color_2),
                ContextCompat.getColor(context, R.color.sensor_bar_color_3),
                ContextCompat.getColor(context, R.color.sensor_bar_color_4)
            ),
            floatArrayOf(0.0f, 0.2f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )

        // The shader replaces the solid color set in the constructor, so onlinePaint draws the
        // gradient.
        onlinePaint.shader = gradient

        // Vẽ background
        canvas.drawRoundRect(0f, 0f, width, height, roundRadius, roundRadius, backgroundPaint)

        // Vẽ phần trăm xăng
        if (isOnline)
            // The fill uses the same corner radius as the track. At 0 percent the fill has zero
            // width, so only the track shows.
            canvas.drawRoundRect(0f, 0f, fillHeight, height, roundRadius, roundRadius, onlinePaint)
        else
            canvas.drawRoundRect(0f, 0f, fillHeight, height, roundRadius, roundRadius, offlinePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateUI(canvas)
    }
}
