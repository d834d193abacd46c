/*
 * Shows a full-height confirmation bottom sheet that lists the form's summary partitions. When the
 * user taps confirm, it hands the form to the controller and then closes the sheet.
 */
package vn.pelrevex.feature.account.ui.business

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.pelrevex.common.util.tryAndLog
import vn.pelrevex.feature.account.databinding.BottomSheetBusinessConfirmBinding

fun <FD : BusinessTransactionFormData> Context.showBusinessConfirmBottomSheet(
    formData: FD? = null,
    controller: BusinessConfirmController<FD>? = null
): BottomSheetDialog? {
    // Returns null without building or showing anything if either argument is missing, so callers
    // must handle a null dialog.
    if (formData == null || controller == null) return null
    val dialog = BottomSheetDialog(this)
    val binding = BottomSheetBusinessConfirmBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    (binding.root.parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    (binding.root.parent as? ViewGroup)?.requestLayout()
    // Relies on setContentView having wrapped the root in the sheet's FrameLayout container.
    // Skipping the collapsed state keeps the sheet from resting half open when dragged down.
    val behavior =
        BottomSheetBehavior.from(binding.root.parent as FrameLayout)
    behavior.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }

    binding.partitionListView.partitions = formData.getDataForRenderView(this).toMutableList()

    binding.btnConfirm.setOnClickListener {
        // The controller is called before dismissal, so it still runs while the sheet is on
        // screen.
        controller.onConfirm(formData)
        dialog.dismiss()
    }
    binding.topAppBar.setNavigationOnClickListener {
        dialog.dismiss()
    }
    tryAndLog { dialog.show() }
    return dialog
}
