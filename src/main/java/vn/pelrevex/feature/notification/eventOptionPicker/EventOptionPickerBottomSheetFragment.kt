/*
 * Shows a bottom sheet of basic notification event types as a list of app toggles, starting from
 * the event list and listener passed in. Once the view exists, it sets up the sheet, collects the
 * view model's loading and event-type flows while the view is started, and then asks for a fetch.
 * Each fetched list replaces `events`: only basic types are kept, each keeps its earlier app flag,
 * and only those enabled by app style are shown. Toggling a row changes the matching event in
 * place and passes the whole list to the listener.
 */
package vn.pelrevex.feature.notification.eventOptionPicker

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
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.feature.notification.NotificationEventListAdapter
import vn.pelrevex.feature.notification.databinding.BottomSheetModalEventOptionBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint
class EventOptionPickerBottomSheetFragment(
    listener: EventOptionPickerDialogListener? = null,
    eventList: List<NotificationEvent> = emptyList()
) : Hilt_EventOptionPickerBottomSheetFragment(), NotificationEventListAdapter.EventListener {

    /**
     * Both fields come only from constructor arguments. `events` is replaced as a whole by each
     * fetched list and is later changed in place by toggles.
     */
    private var mListener: EventOptionPickerDialogListener? = listener
    private var events: List<NotificationEvent> = eventList

    private val viewModel: EventOptionPickerViewModel by OverridableLazy(viewModels<EventOptionPickerViewModel>())
    private val adapter = NotificationEventListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Holds the rows given to the adapter, so click positions index into this list, not into
     * `events`.
     */
    private var enabledEvents = listOf<NotificationEvent>()


    interface EventOptionPickerDialogListener {
        fun onChangeEventOptionList(eventList: List<NotificationEvent>)
    }

    lateinit var binding: BottomSheetModalEventOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener and event list it was given, so
        // it closes without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalEventOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)
        bindViewEvents()
        bindViewModel()

        viewModel.fetchEventTypeList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        // set render state
        binding.hasItems = true
        binding.isLoading = false

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        val parent = view.parent as View

        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Uses the height of the whole device screen in pixels from system resources, not the
        // window height. For example, a 2400-pixel-tall display gives a minimum height of 2400.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        // set callback for dialog
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        // Row toggles come back to this fragment through `onAppOptionClicked`.
        adapter.setClickListener(this)
    }

    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        viewModel.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and starts again on return,
                // so `binding` is only touched while the view is active.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect({
                        binding.isLoading = it
                    })
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventList.collect({
                        // Null emissions are skipped. An empty list is also ignored in
                        // `handleEventTypeList`, which leaves the previous rows on screen.
                        if (it != null) {
                            handleEventTypeList(it)
                        }
                    })
                }
            }
        }
    }

    private fun handleEventTypeList(items: List<EventType>) {
        val events = this.events
        if (items.isEmpty()) return
        LogHelper.logDebug(javaClass, "found eventType list: ${items.size}")

        // filter only basic item
        val itemsBasic = items.filter { it.parameterValue?.alertBasic==true }

        LogHelper.logDebug(javaClass, "found eventType list basic: ${itemsBasic.size}")


        // map app status to each item
        itemsBasic.forEach {
            // This writes into the fetched `EventType` objects themselves.
            it.isAppEnabled = isAppEnabledForEventType(it, events)
        }

        // build the new event list
        val newEventList = itemsBasic.map {
            // `app` is true only when both conditions hold. For example, a key that is enabled by
            // app style and was previously on stays on, while a key with no earlier event becomes
            // off. A null key is checked as "".
            NotificationEvent(
                type = it.key,
                app = NotificationHelper.isEnabledByAppStyle(it.key ?: "")
                        && it.isAppEnabled ?: false,
            )
        }

        LogHelper.logDebug(javaClass, "new event list: ${newEventList.size}")

        // set result
        this.events = newEventList

        // update UI
        this.enabledEvents = newEventList.filter {
            NotificationHelper.isEnabledByAppStyle(it.type ?: "")
        }
        binding.hasItems = enabledEvents.isNotEmpty()
        adapter.submitList(enabledEvents)
    }

    private fun isAppEnabledForEventType(eventType: EventType, events: List<NotificationEvent>): Boolean {
        events.forEach {
            // Matching ignores case and the first match wins. A null type and a null key match
            // each other, and a null `app` counts as false.
            if (it.type?.lowercase() == eventType.key?.lowercase()) {
                return it.app ?: false
            }
        }
        return false
    }

    // triggered when event option clicked
    override fun onAppOptionClicked(position: Int, isChecked: Boolean) {
        // update corresponding element
        val currentEle = enabledEvents[position]
        LogHelper.logDebug(javaClass, "onOption - APP - ${currentEle.type} - $isChecked")
        val eventToUpdate = this.events.find { it.type == currentEle.type }
        if (eventToUpdate != null) {
            eventToUpdate.app = isChecked
        }

        // call listener
        mListener?.onChangeEventOptionList(this.events)
    }

    companion object {
        const val TAG = "EventOptionPickerBottomSheetFragment"
    }

}
