/*
 * Shows a searchable bottom sheet of time zones and reports the one the user taps. Every edit of
 * the search field goes to the view model's search, and its filtered timeZones flow is bound back
 * into the list adapter. The view model keeps the last keyword, so loadTimeZones reapplies it.
 * Focusing the field expands the sheet, and a row tap reaches onItemClicked through
 * TimeZoneClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalTimeZoneBinding

/**
 * Picks a time zone, searchable by zone id or offset; the choice goes to [TimeZoneDialogListener]
 * with the sheet's result key, and the sheet closes.
 */
@AndroidEntryPoint
class TimeZoneModalBottomSheetFragment @JvmOverloads constructor(
    private var mListener: TimeZoneDialogListener? = null,
    private var mResultKey: String = "",
) : Hilt_TimeZoneModalBottomSheetFragment(), TimeZoneClickListener {

    companion object {
        const val TAG = "TimeZoneModalBottomSheetFragment"
    }

    interface TimeZoneDialogListener {
        fun onSelectTimeZone(item: AppTimeZone, resultKey: String)
    }

    private val viewModel: TimeZoneModalViewModel by OverridableLazy(viewModels<TimeZoneModalViewModel>())
    private lateinit var binding: BottomSheetModalTimeZoneBinding
    /**
     * Kept so the focus listener can expand the sheet later; it is set in onViewCreated before any
     * listener can fire.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private val adapter = TimeZoneListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A sheet made through the no-argument constructor has no listener to answer, so it closes
        // without a view, and onViewCreated never reads the unset binding.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalTimeZoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hasItems = true
        binding.isLoading = false
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Full physical display height, so the expanded sheet fills the screen even while the
        // filtered list is short.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Clears a non-empty search; on an empty one it closes the sheet.
        binding.btnClearSearch.setOnClickListener {
            if (binding.textSearchInput.text.isNullOrEmpty()) dismiss() else binding.textSearchInput.setText("")
        }
        // Fires on every edit, including the setText("") from the clear button, which turns into a
        // blank search and lists every zone again.
        binding.textSearchInput.doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        // Moves the sheet from its collapsed start state to fully expanded as soon as the search
        // field gains focus.
        binding.textSearchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        viewModel.timeZones.bindTo {
            binding.hasItems = it.isNotEmpty()
            adapter.submitList(it)
        }
        // Runs search with the stored keyword; a fresh view model's keyword is empty, so every
        // zone is listed.
        viewModel.loadTimeZones()
    }

    override fun onItemClicked(item: AppTimeZone) {
        mListener?.onSelectTimeZone(item, mResultKey)
        dismiss()
    }
}
