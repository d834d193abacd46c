package vn.pelrevex.common.animation.marker

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LatLngInterpolator

/**
 * Base view for markers drawn over a GoogleMap
 */
open class BaseMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    private val googleMap: GoogleMap,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Jobs launched here run off the main thread. onNewPosition and onDetachedFromWindow cancel
     * only its children, so the scope stays usable for later launches.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    private val calculatedFrameSize by lazy {
        CalculatedFrameSize(context)
    }

    /**
     * The Marker transformation aspect.
     * In default, marker view is centred on its coordinate
     */
    private var anchorX: Float = 0.5f
    private var anchorY: Float = 0.5f
    private var offsetX: Float = 0.0f
    private var offsetY: Float = 0.0f

    /**
     * Ratio of the current camera zoom to the reference zoom
     */
    private var zoomOnScreen: Float = googleMap.cameraPosition.zoom.div(DEFAULT_REFERENCE_ZOOM)
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * The current position of the marker on ViewGroup
     * Will update when updating a new position on Google Maps
     */
    protected var coordinateOnScreen: Point =
        googleMap.projection.toScreenLocation(coordinateOnMap)
        set(value) {
            // Refreshes only when the projected pixel changes, so repeated equal projections cause
            // no relayout.
            if (value != field) {
                field = value
                refresh()
            }
        }

    /**
     * The current position of the marker on GoogleMap
     */
    var coordinateOnMap: LatLng = coordinateOnMap
        set(value) {
            // Each change re-projects to screen. Through the coordinateOnScreen setter this moves
            // the view, so every animator frame repositions it.
            if (value != field) {
                field = value
                updatePositionOnScreen()
            }
        }

    /**
     * The animation queue, used to stash real-time changed positions
     */
    private val animationQueue by lazy { AnimationMarkerQueue(this) }

    /**
     * Default hide the Marker View to avoid display the start position
     */
    init {
        // Stays hidden until show(), so the marker never appears at its starting coordinate.
        visibility = View.GONE
    }

    /**
     * This function is called to acquire the current coordinate of the marker on Google Maps
     * to set the coordinate on Screen
     */
    fun updatePositionOnScreen() {
        coordinateOnScreen = googleMap.projection.toScreenLocation(coordinateOnMap)
    }

    /**
     * This function is called to acquire the current zoom of the marker on Google Maps
     * Ex: if we want to change animation size of the marker base on camera zoom level
     */
    fun updateZoomOnScreen() {
        zoomOnScreen = googleMap.cameraPosition.zoom.div(DEFAULT_REFERENCE_ZOOM)
    }

    /**
     * The given params are ignored; the marker computes its own position instead
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Any params passed in, including those set when the view is added to a parent, are
        // replaced. The margins computed in refresh() always decide where the view sits.
        refresh()
    }

    /**
     * Re-position the view when its size changes
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a real size change re-anchors the view, because anchor margins depend on the frame
        // size.
        if (w != oldw || h != oldh) refresh()
    }

    /**
     * Re-draw the View Group, set right the position on the Screen
     */
    open fun refresh() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Example: anchorX 0.5, calculatedFrameSize.x 100 and offsetX 10 give 60. With
        // coordinateOnScreen.x 300, leftMargin becomes 240.
        val anchorWithoutOffsetX = (anchorX * calculatedFrameSize.x)
        val anchorWithoutOffsetY = (anchorY * calculatedFrameSize.y)
        val anchorWithOffsetX = anchorWithoutOffsetX + offsetX
        val anchorWithOffsetY = anchorWithoutOffsetY + offsetY

        /**
         * The standard way for Google is to set the relative point (0,0) to the top left of the Image
         */
        params.leftMargin = coordinateOnScreen.x - anchorWithOffsetX.roundToInt()
        params.topMargin = coordinateOnScreen.y - anchorWithOffsetY.roundToInt()

        /**
         * Update the layout params to view
         */
        super.setLayoutParams(params)
    }

    /**
     * Update the anchor of the marker view
     *
     * @param anchorX : The relative of the x-axis
     * Anchor x = 0 -> draw the beginning of the Left Edge
     * Anchor x = 0.5 -> draw the beginning of the X Align
     * Anchor x = 1 -> draw the beginning of the Right Edge
     *
     * @param anchorY : The relative of the y-axis
     * Anchor y = 0 -> draw the beginning of the Top Edge
     * Anchor y = 0.5 -> draw the beginning of the Y Align
     * Anchor y = 1 -> draw the beginning of the Bottom Edge
     *
     * @param offsetX : The offset relative of the x-axis.
     * value > 0 will move the Right side of the View Group, the value < 0 will move to the Left Side
     *
     * @param offsetY : The offset relative of the y-axis.
     * value > 0 will move the Bottom side of the View Group, the value < 0 will move to the Top Side
     */
    fun updateAnchor(anchorX: Float, anchorY: Float, offsetX: Float = 0f, offsetY: Float = 0f) {
        // No refresh here. The new anchor applies on the next position, size or layout-params
        // change.
        this.anchorX = anchorX
        this.anchorY = anchorY
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    /**
     * Update to the new Marker coordinate on Google Maps
     * This function will be called when have some update from device polling data, such as
     * real-time, history or single fetch.
     *
     * Add the position to animation queue to animate smoothly
     */
    fun onNewPosition(position: LatLng) {
        // A visible marker queues the point to animate. A hidden one cancels running jobs and
        // jumps straight there.
        if (visibility == VISIBLE) animationQueue.addToQueue(position)
        else {
            coroutineScope.coroutineContext.cancelChildren()
            coordinateOnMap = position
        }
    }

    /**
     * This function animates to a new coordinate on Google Maps and suspends until
     * the animation ends or is cancelled.
     * Returns immediately when startPosition == endPosition.
     */
    suspend fun animateToPosition(endPosition: LatLng, duration: Long) {
        // An equal position returns without creating an animator or suspending.
        if (endPosition == coordinateOnMap) return
        val startPosition = coordinateOnMap
        // The caller stays suspended until the animator ends or is cancelled. Cancelling the
        // coroutine also stops the animator.
        suspendCancellableCoroutine { continuation ->

            // Create value animator from 0 to 1 to interpolate to current marker's position to endPosition
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                // A null interpolator makes ValueAnimator run linearly, so the fraction grows
                // evenly with time.
                interpolator = null

                // Use LatLngInterpolator.Linear to animate from startPosition to endPosition
                addUpdateListener {
                    if (continuation.isActive) coordinateOnMap = LatLngInterpolator.Linear()
                        .interpolate(it.animatedFraction, startPosition, endPosition)
                }

                doOnEnd {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                doOnCancel {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }.also {
                // Posting starts the animator on the view's UI thread, because this may run on the
                // Default dispatcher.
                post { it.start() }
                continuation.invokeOnCancellation { _ -> post { it.cancel() } }
            }
        }
    }

    /**
     * Show the marker on Google map
     */
    open fun show() {
        LogHelper.logDebug(javaClass, "show marker")
        visibility = VISIBLE
        // Dropping pending points keeps stale queued moves from replaying after visibility
        // changes.
        animationQueue.clearQueue()
    }

    /**
     * Hide the marker on Google map
     */
    open fun hide() {
        LogHelper.logDebug(javaClass, "hide marker")
        visibility = GONE
        animationQueue.clearQueue()
    }

    /**
     * Cancel running animations and clear the queue
     */
    override fun onDetachedFromWindow() {
        LogHelper.logDebug(javaClass, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        // Stops in-flight animation jobs once the view leaves the window.
        coroutineScope.coroutineContext.cancelChildren()
        animationQueue.clearQueue()
    }

    companion object {
        /**
         * Camera zoom level used as the reference for the marker's zoom ratio.
         */
        const val DEFAULT_REFERENCE_ZOOM = 17f
    }
}
