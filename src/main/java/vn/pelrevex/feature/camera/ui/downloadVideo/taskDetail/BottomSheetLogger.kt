/*
 * Logs bottom sheet callbacks at debug level, tagged with this class, without changing how the
 * sheet behaves.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.log.LogHelper

class BottomSheetLogger : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // newState is logged as the raw BottomSheetBehavior state integer.
        LogHelper.logDebug(javaClass, "onStateChanged to $newState")
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
    }
}
