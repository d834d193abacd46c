/*
 * Shows a bottom sheet listing weekdays with on/off states, lets the user toggle each one, and
 * sends the whole list back to a listener after every toggle. The caller passes the listener and
 * list through the constructor, and the list is kept by reference rather than copied.
 * onViewCreated configures the sheet, the list adapter, the close button and the loading flag,
 * then submits the list. Toggles come back from the adapter into onWeekDayChanged, which changes
 * the matching entry in place before notifying.
 */
package vn.pelrevex.feature.notification.weekDayPicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.ScheduleWeekday
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.WeekDayListAdapter
import vn.pelrevex.feature.notification.databinding.BottomSheetModalWeekDayBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class WeekDayPickerBottomSheetFragment(
    listener: WeekDayPickerDialogListener? = null,
    weekDaySelectList: List<ScheduleWeekdaySelect> = emptyList()
) : Hilt_WeekDayPickerBottomSheetFragment(), WeekDayListAdapter.WeekDayClickListener {

    companion object {
        const val TAG = "WeekDayPickerBottomSheetFragment"
    }

    private var mListener: WeekDayPickerDialogListener? = listener
    private var weekDayList: List<ScheduleWeekdaySelect> =
        NotificationHelper.getDefaultScheduleWeekdaySelectList()

    init {
        weekDayList = weekDaySelectList
    }

    private val viewModel: WeekDayPickerViewModel by OverridableLazy(viewModels<WeekDayPickerViewModel>())

    interface WeekDayPickerDialogListener {
        // Receives the same list object the fragment edits, not a snapshot, so earlier references
        // held by the caller see the change too.
        fun onWeekDayListChanged(weekDays: List<ScheduleWeekdaySelect>)
    }

    private lateinit var binding: BottomSheetModalWeekDayBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    private val adapter = WeekDayListAdapter()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener and week days it was given, so
        // it closes without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalWeekDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // Runs last so the adapter is already attached when the list is submitted; it also
        // replaces the placeholder hasItems value set in setupViews.
        updateUI(weekDayList)
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.hasItems = true
        binding.isLoading = false

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet's behaviour lives on the container that holds this fragment's root view, not
        // on the root itself, so the lookup goes through the parent.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        // Opens fully expanded instead of peeking, and isHideable lets a drag down close the
        // sheet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Stretch the sheet to the full screen height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        // The callbacks only log state and slide changes; they do not act on them.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setClickListener(this)
    }

    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        with(viewModel) {
            with(viewLifecycleOwner) {
                lifecycleScope.launch {
                    // Collection stops when the view falls below STARTED and resumes on the next
                    // start, and ends with the view lifecycle rather than the fragment.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        showLoading.collect { value ->
                            binding.isLoading = value
                        }
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<ScheduleWeekdaySelect>) {
        // An empty list switches the binding to its empty state; any non-empty list shows the
        // items.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onWeekDayChanged(weekDay: ScheduleWeekday, isChecked: Boolean) {
        LogHelper.logDebug(javaClass, "onWeekDayChanged $weekDay - $isChecked")
        // Changes only the first entry whose weekday matches. If none matches, nothing changes,
        // but the listener below is still called with the unchanged list.
        weekDayList.find { it.weekday == weekDay }?.isEnabled = isChecked
        LogHelper.logDebug(javaClass, "onWeekDayChanged new: $weekDayList")
        mListener?.onWeekDayListChanged(weekDayList)
    }
}
