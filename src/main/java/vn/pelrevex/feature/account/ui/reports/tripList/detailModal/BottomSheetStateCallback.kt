/*
 * Logs every state change and every slide offset of the bottom sheet at debug level. It changes
 * nothing about the sheet and keeps no state of its own.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import vn.pelrevex.common.log.LogHelper

internal class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LogHelper.logDebug(this::class.java, "onStateChanged to $newState")
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LogHelper.logDebug(this::class.java, "onSlide to offset: $slideOffset")
    }
}
