/*
 * Works out a square frame size from one dimension resource, converted to whole pixels.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.graphics.Point
import vn.pelrevex.common.R

/**
 * The size in pixels of a marker view's frame (R.dimen.marker_frame_size on this screen), which
 * the anchor is measured against: anchor 0.5 is the frame's centre.
 */
class CalculatedFrameSize(context: Context) : Point() {
    init {
        val size = context.resources.getDimensionPixelSize(R.dimen.marker_frame_size)
        // x and y take the same value, so width always equals height.
        x = size
        y = size
    }
}
