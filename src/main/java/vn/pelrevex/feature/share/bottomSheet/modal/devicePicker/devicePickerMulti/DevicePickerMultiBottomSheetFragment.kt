/*
 * Shows a full-height bottom sheet where the user picks several devices from a list loaded through
 * DevicePickerViewModel, can narrow it by search text, and returns the choice to a listener.
 * Constructor arguments give the view model the starting selection and the request filters before
 * the first fetch. The view model's loading and device flows then drive the binding and the
 * adapter. Row taps go back through onSelectedItem into the view model's selection, which also
 * enables or disables Done. Done passes the selected devices and the result key to the listener,
 * then closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.nimblehq.common.extensions.clear
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.delegate.StateLogger
import vn.pelrevex.common.base.delegate.StateLoggerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerMultiListAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerMultiBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

/**
 * Every constructor argument has a default, so a fragment rebuilt by the system through the
 * no-argument constructor gets a null listener, an empty result key, no starting devices and a
 * default filter.
 */
@AndroidEntryPoint
class DevicePickerMultiBottomSheetFragment(
    private var mListener: DevicePickerMultiListener? = null,
    private var mResultKey: String = "",
    private var startListDevices: List<DeviceDetail> = emptyList(),
    private var mIncludeSubAccount: Boolean = false,
    private var mDeviceFilterParameter: DeviceFilterParameter = DeviceFilterParameter(),
) :
    Hilt_DevicePickerMultiBottomSheetFragment(), DevicePickerMultiListAdapter.DeviceMultiPickerListClickListener,
    StateLogger by StateLoggerImpl() {

    companion object {
        const val TAG = "DeviceMultiPickerBottomSheetFragment"
    }

    /**
     * Assigned in setupBottomSheetBehaviour; it is lateinit, so reading it before onViewCreated
     * throws.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: BottomSheetModalDevicePickerMultiBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the host activity, not the fragment, to the StateLogger delegate, so
        // requireActivity needs the fragment to be attached by onCreate.
        registerLifecycleOwner(requireActivity())
    }

    private val viewModel: DevicePickerViewModel by OverridableLazy(viewModels<DevicePickerViewModel>())

    private val adapter = DevicePickerMultiListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a listener the selection could not be delivered, so the sheet closes and
        // inflates no view; onViewCreated is then not called for it.
        if (mListener == null) {
            dismiss()
            return null
        }

        binding = BottomSheetModalDevicePickerMultiBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)

        bindViewEvents()
        bindViewModel()

        // The starting selection must reach the view model before the fetch, so that updateUI can
        // mark the first loaded list against it.
        viewModel.updateCurrentSelectedDevices(startListDevices)
        viewModel.updateRequestBody(mIncludeSubAccount, mDeviceFilterParameter)
        viewModel.fetchDeviceListCurrentUser()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(this.javaClass, "setupView")

        binding.setHasItems(true)
        binding.setIsLoading(true)
        binding.btnDone.isEnabled = false


        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // Works only when the fragment's view sits directly in the dialog's bottom sheet
        // container, because the behavior is looked up on the parent view.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the system display height, so the sheet is at least a full screen tall even with
        // few rows.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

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
        adapter.setClickListener(this@DevicePickerMultiBottomSheetFragment)
    }

    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            val items = viewModel.getSelectedDevices()
            mListener?.onDevicePickerMultiSelected(items, mResultKey)
            dismiss()
        }

        binding.btnClearSearch.setOnClickListener {
            // When there is text, it is cleared and the full current list from the view model is
            // drawn again at once; when the field is already empty, the button closes the sheet.
            if (binding.textSearchInput.length() > 0) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.devices.value)
            } else {
                dismiss()
            }
        }

        // The listener returns true for every action, so no IME action gets the default handling;
        // only the search action starts a search.
        binding.textSearchInput.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch((view.text ?: "").toString().trim())
                    true
                }

                else -> true
            }
        }

        // Only after-change events count, and a query equal to the previous one is dropped before
        // the 500 ms debounce, so typing "ab" quickly leads to one search, for "ab". Errors go to
        // Sentry, and the subscription is added to compositeDisposable.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { performSearch(it.trim()) },
                onError = { SentryHelper.capture(it) }
            ).addTo(compositeDisposable)
    }

    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each collection runs only while the view is at least STARTED; it is cancelled on
                // stop and starts again on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.setIsLoading(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.devices.collect { list ->
                        binding.setHasItems(list.isEmpty())
                        updateUI(list)
                    }
                }
            }
        }
    }

    /**
     * Items whose id is in the view model's selection get isSelected set to true; no item is set
     * back to false here. For example, with selected ids {3} and a list of ids 1, 3 and 5, only
     * item 3 is marked before the list is submitted.
     */
    fun updateUI(list: List<DeviceDetail>) {
        LogHelper.logDebug(this@DevicePickerMultiBottomSheetFragment::class.java, "updateUI for list ${list.size}")

        binding.setHasItems(list.isNotEmpty())
        list.forEach { item ->
            if (viewModel.getSelectedDeviceIds().contains(item.id)) {
                item.isSelected = true
            }
        }

        LogHelper.logDebug(this@DevicePickerMultiBottomSheetFragment::class.java, "submit list: $list")
        adapter.submitList(list)

        // Re-checked after every redraw, because a new list can come in while items stay selected.
        binding.btnDone.isEnabled = viewModel.hasSelectedItems()
    }

    private fun performSearch(searchText: String) {
        // A one-character query after trimming only shows a toast; an empty one is passed on so the
        // full list returns.
        if (searchText.length == 1) {
            displayToast(R.string.error_search_input_minimum_character)
            return
        }
        viewModel.performSearch(searchText)
    }

    /**
     * Toggles the tapped device in the view model's selection: a second tap on the same device
     * removes it, and Done goes disabled again once nothing is left.
     */
    override fun onSelectedItem(item: DeviceDetail) {
        viewModel.addOrRemoveSelectedDevice(item)
        binding.btnDone.isEnabled = viewModel.hasSelectedItems()
    }

    /**
     * The caller gets the result key it gave to the constructor, so one listener can tell several
     * pickers apart.
     */
    interface DevicePickerMultiListener {
        fun onDevicePickerMultiSelected(items: List<DeviceDetail>, resultKey: String)
    }
}
