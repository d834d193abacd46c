/*
 * Shows a list of date range choices in a bottom sheet and passes the one the user picks, together
 * with a result key, to the listener given at construction, then closes. The adapter calls back
 * into this sheet through onDateRangeSelected, and the sheet forwards the choice to mListener.
 * onCreateView must assign binding before onViewCreated uses it.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDateRangePickerBinding
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

class DateRangePickerModalBottomSheet(listener: DateRangePickerDialogListener? = null, resultKey: String? = null) :
    BaseBottomSheetDialogFragment(),
    BaseReportHandler by BaseReportHandlerImpl(), DateRangePickerAdapter.DateRangePickerListener {
    private lateinit var binding: BottomSheetModalDateRangePickerBinding
    private val adapter: DateRangePickerAdapter = DateRangePickerAdapter()
    private var mListener: DateRangePickerDialogListener? = listener
    private var resultKey: String
    private lateinit var behavior: BottomSheetBehavior<View>

    init {
        // A null key becomes an empty string, so the listener always gets a non-null key.
        this.resultKey = resultKey ?: ""
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding =
            BottomSheetModalDateRangePickerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from needs the dialog's sheet container, which is the parent of this
        // fragment's root view, not the root itself.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        // The sheet opens at its peek height, and being hideable and draggable lets the user swipe
        // it away without choosing.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        // The adapter reports taps back to this sheet, which relays them to the outer listener.
        adapter.setListener(this)
    }

    override fun onDateRangeSelected(item: DateRangeType) {
        // The choice is forwarded before dismissing, and is silently dropped if no listener is
        // set.
        mListener?.onDateRangeSelected(item, this.resultKey)
        dismiss()
    }

    interface DateRangePickerDialogListener {
        fun onDateRangeSelected(item: DateRangeType, resultKey: String)
    }

    companion object {
        const val TAG = "DateRangePickerBottomSheetFragment"
    }
}
