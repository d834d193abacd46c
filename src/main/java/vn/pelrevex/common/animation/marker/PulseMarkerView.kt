package vn.pelrevex.common.animation.marker

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerPulseBinding
import vn.pelrevex.common.log.LogHelper

/**
 * A pulse View shown at the specified point of the map.
 */
class PulseMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    private val googleMap: GoogleMap,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Our view for binding
     */
    lateinit var binding: MapMarkerPulseBinding

    private var statusAnimation = false
    private val handlerAnimation = Handler()
    /**
     * 2D position of the anchor point of the view Ex: (0.5f, 1) => At the bottom in the middle
     */
    private var anchorX = 0.5f
    private var anchorY = 0.5f

    /**
     * Offset xy in pixel
     */
    private var offsetX: Float = 0.toFloat()
    private var offsetY: Float = 0.toFloat()

    /**
     * The frame in the screen coordinate
     */
    private val calculatedFrameSize: Point

    /**
     * Coordinate on the map
     */
    private var coordinateOnMap: LatLng

    /**
     * X, y position on the screen
     */
    private var coordinateOnScreen: Point

    /**
     * zoom on screen
     */
    private var zoomOnScreen: Float = 0.toFloat()

    /**
     * One pulse scales the ring to 4x while fading it out over 1200 ms, then resets it. Re-posting
     * every 2400 ms leaves 1200 ms idle between pulses.
     */
    private val runnable = object : Runnable {
        override fun run() {
            binding.imgAnimation1.animate().apply {
                scaleX(4f).scaleY(4f).alpha(0f)
                duration = 1200L
            }.withEndAction {
                binding.imgAnimation1.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            }
            // The loop re-posts itself until stopPulseEffect() removes the pending post, as hide()
            // and detaching from the window do. A pulse already animating still runs to its end.
            handlerAnimation.postDelayed(this, 2400L)
        }
    }

    init {
        binding = MapMarkerPulseBinding.inflate(LayoutInflater.from(context), this)

        calculatedFrameSize = Point(
            context.resources.getDimension(R.dimen.marker_pulse_size).toInt(),
            context.resources.getDimension(R.dimen.marker_pulse_size).toInt()
        )
        // At zoom 17 the ratio is 1. At zoom 8.5 it is 0.5.
        zoomOnScreen = googleMap.cameraPosition.zoom / 17f
        // Projected once from the current camera. It goes stale when the camera moves, until
        // updatePositionOnScreen() runs again.
        coordinateOnScreen = googleMap.projection.toScreenLocation(coordinateOnMap)
        this.coordinateOnMap = coordinateOnMap
        // The pulse grows to 4x its size, so children must be allowed to draw outside this view's
        // bounds.
        clipChildren = false
        // Starts hidden; show() makes it visible and starts the pulse.
        visibility = View.GONE
        z = 1f
    }

    /**
     * Set zoom on screen
     */
    private fun setZoomOnScreen(value: Float) {
        // Only stores the value; unlike the coordinate setters, it never triggers refresh().
        if (zoomOnScreen != value) {
            zoomOnScreen = value
        }
    }

    /**
     * Set Coordinate on screen
     */
    private fun setCoordinateOnScreen(value: Point) {
        if (coordinateOnScreen != value) {
            coordinateOnScreen = value
            refresh()
        }
    }

    /**
     * Set Coordinate on map
     */
    private fun setCoordinateOnMap(value: LatLng) {
        // An unchanged position skips re-projecting and relaying out.
        if (coordinateOnMap != value) {
            coordinateOnMap = value
            updatePositionOnScreen()
        }
    }

    /**
     * Update new position on map
     */
    fun onNewPosition(position: LatLng) {
        setCoordinateOnMap(position)
    }

    /**
     * Update new position on screen
     */
    fun updatePositionOnScreen() {
        setCoordinateOnScreen(googleMap.projection.toScreenLocation(coordinateOnMap))
    }

    /**
     * Update Zoom on screen
     */
    fun updateZoomOnScreen() {
        setZoomOnScreen(googleMap.cameraPosition.zoom / 17f)
    }

    /**
     * Ignores the params passed in and lets refresh() rebuild them from the screen coordinate, so
     * a parent's width, height or margins never stick.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            refresh()
        }
    }

    /**
     * Will refresh the view's position when you call this.
     */
    fun refresh() {
        // Reuses existing FrameLayout params. Any other type, or none, is replaced with
        // WRAP_CONTENT params.
        val layoutParams = getLayoutParams() as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        //pretend some padding
        val xOffset = offsetX + anchorX * calculatedFrameSize.x
        // Example: anchor 0.5, a 60 px frame and zero offset give xOffset 30. A screen x of 200
        // then gives leftMargin 170, which centres the frame on the point.
        val yOffset = offsetY + anchorY * calculatedFrameSize.y

        LogHelper.logDebug(layoutParams.javaClass, "refresh : xOffset=$xOffset, yOffset=$yOffset")

        layoutParams.leftMargin = coordinateOnScreen.x - xOffset.roundToInt()
        layoutParams.topMargin = coordinateOnScreen.y - yOffset.roundToInt()
        // Calls the superclass directly; calling the overridden setLayoutParams here would
        // re-enter refresh() without end.
        super.setLayoutParams(layoutParams)
    }

    /**
     * Show Marker
     */
    fun show() {
        LogHelper.logDebug(javaClass, "show marker")
        visibility = View.VISIBLE
        // The first pulse starts immediately rather than after a delay.
        startPulseEffect()
    }

    /**
     * Hide marker
     */
    fun hide() {
        LogHelper.logDebug(javaClass, "hide marker")
        visibility = View.GONE
        stopPulseEffect()
    }

    private fun startPulseEffect() {
        runnable.run()
    }

    private fun stopPulseEffect() {
        handlerAnimation.removeCallbacks(runnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            stopPulseEffect()
            startPulseEffect()
        }
    }

    override fun onDetachedFromWindow() {
        stopPulseEffect()
        super.onDetachedFromWindow()
    }
}
