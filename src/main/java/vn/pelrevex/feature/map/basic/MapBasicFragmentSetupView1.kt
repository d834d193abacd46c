package vn.pelrevex.feature.map.basic

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.log.LogHelper

/**
 * Bottom sheet callback that only logs. State changes and drags have no other effect here.
 */
private class MapBasicFragmentSetupView1 : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Called when the bottom sheet changes its state.
     *
     *
     * A BottomSheetBehavior can be configured so that nested scrolling gestures do not directly
     * set the state of the bottom sheet. Instead, the nested scrolling gesture will be propagated to
     * the dependent view to give that view the opportunity to set the bottom sheet's state. The
     * dependent view can set the state of the bottom sheet using the dependent view's tools for
     * nested scrolling.
     *
     * @param bottomSheet The bottom sheet view.
     * @param newState    The new state. This will be one of [BottomSheetBehavior.STATE_DRAGGING],
     * [BottomSheetBehavior.STATE_SETTLING], [BottomSheetBehavior.STATE_EXPANDED],
     * [BottomSheetBehavior.STATE_COLLAPSED], [BottomSheetBehavior.STATE_HIDDEN],
     * or [BottomSheetBehavior.STATE_HALF_EXPANDED].
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // newState is logged as its raw Int constant, not as a state name.
        LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
    }

    /**
     * Called when the bottom sheet is being dragged.
     *
     * @param bottomSheet The bottom sheet view.
     * @param slideOffset The new offset of this bottom sheet within its range, from 0 to 1
     * when it's moving up, and from 0 to -1 when it moving down.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // This runs on each drag step, so it can log many times per gesture. slideOffset is
        // negative while moving down.
        LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
    }
}
