/*
 * Shows a bottom sheet of reminder types and reports the one the user taps. The binding is
 * inflated only when a listener was given. onViewCreated then sets up the sheet behaviour, binds
 * the view model's reminderTypes flow into the list adapter, and asks the view model to load the
 * types. A row tap reaches onItemClicked through the adapter's EventListener; it forwards the item
 * with mResultKey and dismisses the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

/**
 * Picks the type of a reminder. It shares the document type picker's list layout; the choice goes
 * to [ReminderTypePickerDialogListener] with the sheet's result key, and the sheet closes.
 */
@AndroidEntryPoint
class ReminderTypePickerBottomSheetFragment @JvmOverloads constructor(
    private var mListener: ReminderTypePickerDialogListener? = null,
    private var mResultKey: String = "",
) : Hilt_ReminderTypePickerBottomSheetFragment(), ReminderTypePickerListAdapter.EventListener {

    companion object {
        const val TAG = "ReminderTypePickerBottomSheetFragment"
    }

    /**
     * The result key comes back unchanged, so one listener serving several sheets can tell which
     * one answered.
     */
    interface ReminderTypePickerDialogListener {
        fun onSelectReminderType(item: ReminderType, resultKey: String)
    }

    private val viewModel: ReminderTypePickerViewModel by OverridableLazy(viewModels<ReminderTypePickerViewModel>())
    private lateinit var binding: BottomSheetModalDocumentTypePickerBinding
    private val adapter = ReminderTypePickerListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When built without a listener, as through the no-argument constructor, there is nobody
        // to report to. The sheet closes and returns no view, so onViewCreated never runs and
        // binding stays unset.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDocumentTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the list shown and no spinner; the flow collector below replaces hasItems
        // once the types arrive.
        binding.hasItems = true
        binding.isLoading = false
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Uses the full physical display height from the system resources, so the sheet content
        // fills the screen when expanded.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.btnClose.setOnClickListener { dismiss() }

        viewModel.reminderTypes.bindTo {
            binding.hasItems = it.isNotEmpty()
            adapter.submitList(it)
        }
        viewModel.loadReminderTypes()
    }

    override fun onItemClicked(item: ReminderType?) {
        // A row without an item (before its first bind) only closes the sheet.
        item?.let { mListener?.onSelectReminderType(it, mResultKey) }
        // Runs after the listener call, so the caller gets the choice before the sheet goes away;
        // it dismisses even when nothing was forwarded.
        dismiss()
    }
}
