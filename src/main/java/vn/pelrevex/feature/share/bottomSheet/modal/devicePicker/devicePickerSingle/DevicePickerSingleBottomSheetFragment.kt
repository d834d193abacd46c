/*
 * Shows a bottom sheet where the user picks one device from a searchable list and returns it to a
 * caller-supplied listener. onViewCreated sets up the sheet and list, wires the search controls,
 * starts collecting the view model's loading and device flows, then passes the constructor's
 * filter settings to the view model and requests the current user's devices. Each emitted device
 * list reaches the adapter through updateUI. Both the IME search key and debounced typing go
 * through performSearch. A tapped row is sent to the listener with the result key, and the sheet
 * closes.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle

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
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerViewModel
import vn.pelrevex.feature.share.databinding.BottomSheetModalDevicePickerSingleBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

@AndroidEntryPoint
class DevicePickerSingleBottomSheetFragment(
    listener: DevicePickerSingleListener? = null,
    resultKey: String = "",
    includeSubAccount: Boolean = false,
    deviceFilterParameter: DeviceFilterParameter = DeviceFilterParameter()
) : Hilt_DevicePickerSingleBottomSheetFragment(), DevicePickerListClickListener {

    companion object {
        const val TAG = "DevicePickerSingleBottomSheetFragment"
    }

    /**
     * Assigned in setupBottomSheetBehaviour, so setupViews must run before bindViewEvents, whose
     * focus listener reads it.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    lateinit var binding: BottomSheetModalDevicePickerSingleBinding
    /**
     * Constructor values are kept in mutable fields and read later in onViewCreated and
     * onItemClicked.
     */
    private var mResultKey: String = resultKey
    private var mListener: DevicePickerSingleListener? = listener
    private var mIncludeSubAccount: Boolean = includeSubAccount
    private var mDeviceFilterParameter: DeviceFilterParameter = deviceFilterParameter
    private val viewModel: DevicePickerViewModel by OverridableLazy(viewModels<DevicePickerViewModel>())
    private val adapter = DevicePickerListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without a listener a selection has nowhere to go, so the sheet closes at once. Returning
        // null also means onViewCreated is never called, and binding is never set.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDevicePickerSingleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // The request settings are handed to the view model before the fetch is triggered.
        viewModel.updateRequestBody(
            includeSubAccount = this.mIncludeSubAccount,
            parameter = this.mDeviceFilterParameter
        )
        viewModel.fetchDeviceListCurrentUser()
    }

    private fun setupViews(view: View) {
        binding.hasItems = false
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {

        // Assumes the inflated root sits directly inside the sheet container view that
        // BottomSheetBehavior is attached to.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The minimum height is the full physical screen height from system resources, so a short
        // or empty list still fills the sheet.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    private fun bindViewEvents() {

        // One button has two roles: with text present it resets the search, and with an empty
        // field it closes the sheet.
        binding.btnClearSearch.setOnClickListener {
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                // Redraws from the view model's latest device list without starting a new search.
                updateUI(viewModel.devices.value)
            } else {
                dismiss()
            }
        }

        binding.textSearchInput.setOnFocusChangeListener { view, focused ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Returns true for every editor action, not only search, so the event is always consumed.
        binding.textSearchInput.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch((textView.text ?: "").toString().trim())
            }

            return@setOnEditorActionListener true
        }

        // Only AFTER text events are used, and repeated queries are dropped. A result is emitted
        // only after 500 ms of no typing, so quickly typing "cam" leads to one search for "cam"
        // rather than three.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    SentryHelper.capture(it)
                },
                onNext = {
                    performSearch(it.trim())
                }
            )
            .addTo(compositeDisposable)
    }

    private fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts from the
            // current value when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect {
                    binding.isLoading = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.devices.collect { list ->
                    binding.hasItems = list.isEmpty()
                    updateUI(list)
                }
            }
        }
    }

    private fun updateUI(list: List<DeviceDetail>) {
        LogHelper.logDebug(javaClass, "updateUI for list " + list.size)
        // hasItems is derived from list size here, so whatever an earlier caller set, the final
        // value matches the list just submitted.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    private fun performSearch(searchText: String) {
        // An empty query is passed on so the full list returns; a one-character query such as "a"
        // only shows a toast.
        if (searchText.length == 1) {
            displayToast(R.string.error_search_input_minimum_character)
        } else {
            viewModel.performSearch(searchText)
        }
    }

    /**
     * Called by the adapter through setListener(this) in setupListView.
     */
    override fun onItemClicked(item: DeviceDetail) {
        LogHelper.logDebug(javaClass, "onItemClicked for device " + item.name)
        mListener?.onDevicePickerSingleSelected(item, mResultKey)
        dismiss()
    }

    /**
     * Receives the chosen device together with the key given at construction, so one listener can
     * tell several pickers apart.
     */
    interface DevicePickerSingleListener {
        fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?)
    }

}
