/*
 * Bottom sheet that lists the license_class string array and reports the tapped entry, with the
 * result key given at construction, to the listener, then closes. onCreateView inflates the
 * layout, and onViewCreated sets up the sheet behaviour and then the list. The adapter calls back
 * into onLicenseRankItemClicked. The listener and key live only in constructor fields, not in the
 * arguments bundle, so an instance recreated by the system has neither.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalLicenseRankPickerBinding

class LicenseRankPickerModalBottomSheetFragment(
    listener: LicenseRankDialogListener? = null,
    resultKey: String = "",
) : BaseBottomSheetDialogFragment(), LicenseRankAdapter.LicenseEventListener {

    companion object {
        const val TAG = "LicenseRankModalBottomSheetFragment"
    }

    interface LicenseRankDialogListener {
        fun onSelectLicenseRank(
            item: String,
            resultKey: String
        )
    }

    //region Properties
    private var mListener: LicenseRankDialogListener? = listener
    /**
     * Sent back unchanged with every selection, so the caller can tell which request the pick
     * answers.
     */
    private var mResultKey: String = resultKey
    //endregion

    //region Android dependencies
    private lateinit var binding: BottomSheetModalLicenseRankPickerBinding
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalLicenseRankPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }
    //endregion

    //region Setup layout, view and listener
    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Runs only after onCreateView returned a view, so binding is already inflated here.
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private lateinit var behavior: BottomSheetBehavior<View>
    private fun setupBottomSheetBehaviour(view: View) {
        // The content view's parent is the sheet container. BottomSheetBehavior.from throws if
        // that parent carries no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Uses the full display height in pixels, for example 2400 on a 1080 by 2400 screen, so
        // the content is at least as tall as the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private val adapter = LicenseRankAdapter()
    private fun setupListView() {
        binding.itemList.adapter = adapter
        binding.itemList.visibility = View.VISIBLE
        adapter.setListener(this)
        val rankData: List<String> =
            resources.getStringArray(R.array.license_class).toList()
        LogHelper.logDebug(javaClass, "setupListView license rank: ${rankData.size}")
        // Rows follow the array's order, so a tapped position indexes the same resource array.
        adapter.submitList(rankData)
    }

    //endregion
    //region Event listener
    override fun onLicenseRankItemClicked(item: String, position: Int) {
        mListener?.onSelectLicenseRank(item, mResultKey)
        dismiss()
    }
    //endregion
}
