/*
 * Shows the picker list in a bottom sheet dialog and returns the tapped item, with a result key,
 * to a listener the caller supplies. The adapter is created with the fragment, so setItems can
 * fill it before the view is built. In onViewCreated the adapter is attached to the list, the
 * sheet behavior is set up, and this fragment is registered as the adapter's click listener. A tap
 * goes from the adapter to onEnumPickerItemClicked, which passes the item and mResultKey to
 * mListener and then closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker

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

class EnumPickerModalBottomSheetFragment @JvmOverloads constructor(private var mListener: EnumPickerDialogListener? = null, private var mResultKey: String = "") : BaseBottomSheetDialogFragment(),
    EnumPickerListAdapter.EnumPickerEventListener {
    companion object {
        const val TAG = "EnumPickerModalBottomSheetFragment"
    }

    private lateinit var binding: BottomSheetModalLicenseRankPickerBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    private val adapter = EnumPickerListAdapter();

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a listener no choice could be delivered, so the dialog closes itself and
        // inflates nothing.
        mListener ?: run {
            dismiss()
            return null
        }
        binding = BottomSheetModalLicenseRankPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view);
    }

    fun setItems(type: EnumPickerType) {
        val entries = type.getEntries()
        adapter.submitList(entries)
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behavior is taken from the view's parent container, not from the inflated root, so
        // the view must already be attached, as it is in onViewCreated.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The minimum height is set to the full display height in pixels, read from system
        // resources.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        binding.itemList.visibility = View.VISIBLE
        adapter.setListener(this)
    }

    interface EnumPickerDialogListener {
        fun onSelectEnumPickerItem(item: EnumPickerAble, resultKey: String)
    }

    override fun onEnumPickerItemClicked(item: EnumPickerAble, position: Int) {
        mListener?.onSelectEnumPickerItem(item, mResultKey)
        dismiss()
    }
}
