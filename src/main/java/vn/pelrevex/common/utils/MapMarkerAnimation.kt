/*
 * Moves a Google Maps marker from where it is now to a target LatLng over time. The first three
 * methods each drive this differently: a Handler loop reposted about every 16 ms, a ValueAnimator
 * update listener, or an ObjectAnimator bound to the marker's position property. In every variant,
 * the supplied LatLngInterpolator turns an eased fraction into the point written to the marker.
 * rotateMarker also turns the marker through computeRotation while moving it along a spherical
 * path at constant speed. These methods create handlers or animators, so they must be called on a
 * thread with a Looper, normally the main thread.
 */
package vn.pelrevex.common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.os.Handler
import android.os.SystemClock
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import vn.pelrevex.common.log.LogHelper

class MapMarkerAnimation {
    companion object {


        /**
         * Animates the marker to the final position over three seconds.
         *
         * @param marker             the marker to move
         * @param finalPosition      the final destination
         * @param latLngInterpolator the LatLngInterpolator to calculate the route
         */
        fun animateMarkerToGB(
            marker: Marker,
            finalPosition: LatLng,
            latLngInterpolator: LatLngInterpolator
        ) {
            try {
                // The start is captured once, so each frame interpolates from this fixed point
                // rather than from the marker's latest position.
                val startPosition: LatLng = marker.position
                // Handler() binds to the calling thread's Looper, and every frame then runs on
                // that thread.
                val handler = Handler()
                val start = SystemClock.uptimeMillis()
                val interpolator: Interpolator = AccelerateDecelerateInterpolator()
                val durationInMs = 3000f
                handler.post(object : Runnable {
                    override fun run() {
                        // Progress comes from elapsed uptime, not from a frame count, so late
                        // frames do not stretch the 3000 ms. For example, at 1500 ms t is 0.5 and
                        // the ease-in-out curve gives v = 0.5, halfway along the route.
                        val elapsed = SystemClock.uptimeMillis() - start
                        val t = elapsed / durationInMs
                        val v = interpolator.getInterpolation(t)
                        marker.position = latLngInterpolator.interpolate(v, startPosition, finalPosition)
                        // Repost until the duration has elapsed, roughly once per frame
                        if (t < 1) {
                            handler.postDelayed(this, 16)
                        }
                    }
                })
            } catch (e: Error) {
                // Only subclasses of Error are caught here; an Exception propagates to the caller.
                SentryHelper.capture(e)
            }
        }

        /**
         * Runs a ValueAnimator from 0 to 1 over duration ms with the default ease-in-out timing.
         * Each frame places the marker between its position at call time and finalPosition, and
         * onFinish is called at the end.
         */
        fun animateMarkerToHC(
            marker: Marker,
            finalPosition: LatLng?,
            duration: Long,
            latLngInterpolator: LatLngInterpolator,
            onFinish: (() -> Unit)? = null
        ) {
            LogHelper.logDebug(javaClass, "animateMarkerToHC")
            try {
                val startPosition = marker.getPosition()
                val valueAnimator: ValueAnimator = ValueAnimator()
                valueAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
                    val v: Float = animation.animatedFraction
                    // finalPosition is unwrapped on every frame, so a null target throws inside
                    // the listener on the first frame, not at the call.
                    val newPosition: LatLng = latLngInterpolator.interpolate(
                        v,
                        startPosition, finalPosition!!
                    )
                    marker.setPosition(newPosition)
                })
                valueAnimator.setFloatValues(0f, 1f)
                valueAnimator.duration = duration
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                    // Android also calls onAnimationEnd after cancel(), so onFinish runs whether
                    // the move completes or is cancelled.
                    override fun onAnimationEnd(p0: Animator) {
                        onFinish?.invoke()
                    }
                })
                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        fun animateMarkerToICS(
            animateMarker: Marker?,
            finalPosition: LatLng,
            duration: Long,
            latLngInterpolator: LatLngInterpolator,
            onFinish: (() -> Unit)? = null
        ) {
            // A null marker returns without starting anything and without calling onFinish.
            if (animateMarker == null) {
                return
            }

            try {
                val typeEvaluator: TypeEvaluator<LatLng> = TypeEvaluator<LatLng> { fraction, startValue, endValue ->
                    latLngInterpolator.interpolate(fraction, startValue, endValue)
                }
                // Property.of finds the marker's getPosition and setPosition methods by reflection
                // from the name "position".
                val property: Property<Marker, LatLng> = Property.of(Marker::class.java, LatLng::class.java, "position")
                // Given only an end value, the animator reads the start value from the property
                // when start() runs, so the move begins from the marker's position at that moment.
                val animator: ObjectAnimator = ObjectAnimator.ofObject(
                    animateMarker, property, typeEvaluator,
                    finalPosition
                )
                animator.setDuration(duration)
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onFinish?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }



        /**
         * Moves the marker along a spherical route to destination while turning it toward
         * rotation, over duration ms. There is no completion callback.
         */
        fun rotateMarker(
            animateMarker: Marker?,
            destination: LatLng,
            rotation: Float,
            duration: Long
        ) {
            if (animateMarker == null) {
                return
            }
            try {
                val startPosition = animateMarker.position
                val startRotation = animateMarker.rotation
                val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.Spherical()

                val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.setDuration(duration)
                // With linear timing, position and heading advance in step with elapsed time.
                valueAnimator.interpolator = LinearInterpolator()

                val finalEndRotate = rotation
                valueAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
                    try {
                        val v: Float = animation.animatedFraction
                        val newPosition: LatLng = latLngInterpolator.interpolate(
                            v,
                            startPosition!!,
                            destination
                        )

                        // Rotation is set before position on each frame, and both use the same
                        // fraction v.
                        animateMarker.rotation = computeRotation(v, startRotation, finalEndRotate)
                        animateMarker.setPosition(newPosition)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                })

                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        // Interpolates the rotation along the shorter way around the circle
        private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
            // Adding 360 keeps the operand non-negative for angles in [0, 360), because Kotlin's %
            // keeps the sign of the dividend. For example, start 350 and end 10 give (10 - 350 +
            // 360) % 360 = 20.
            val normalizedDiff = (end - start + 360) % 360
            val a = if (normalizedDiff > 180f) -1f else 1f
            // A difference over 180 becomes a negative turn. Start 10 and end 350 give 340, then
            // -20. A difference of exactly 180 turns positively.
            val rotationDiff = if (a > 0) normalizedDiff else normalizedDiff - 360
            // With start 350, difference 20 and fraction 0.5: (10 + 350 + 360) % 360 = 0, which is
            // the midpoint through north.
            return (fraction * rotationDiff + start + 360) % 360
        }
    }
}
