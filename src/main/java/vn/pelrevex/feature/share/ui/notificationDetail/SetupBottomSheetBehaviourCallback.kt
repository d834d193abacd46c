/*
 * Bottom sheet callback that only writes debug logs of state changes and slide offsets, leaving
 * the sheet's behaviour unchanged.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.log.LogHelper

class SetupBottomSheetBehaviourCallback internal constructor() : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LogHelper.logDebug(this::class.java, "onStateChanged to $newState")
    }

    /**
     * slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LogHelper.logDebug(this::class.java, "onSlide to offset: $slideOffset")
    }
}
