/*
 * Shows a searchable list of devices in a bottom sheet and hands the picked device back to a
 * listener. The list given to the constructor is pushed into the view model in onCreateView. While
 * the view is started, the view model's devices flow then refills the adapter. Search text reaches
 * the view model through performSearch, from both the keyboard's search action and a debounced
 * text watcher. A clicked device is checked for expiry and for a resolvable location before the
 * listener gets it and the sheet closes.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker

import android.annotation.SuppressLint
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
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceMarketPickerBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

/**
 * Both constructor values are kept only in fields. If either is null when the view is created, the
 * sheet dismisses itself without building a view.
 */
@AndroidEntryPoint
class DeviceMarkerPickerBottomSheetFragment(
    private var listener: DeviceMarkerPickerListener? = null,
    private var markerList: List<Device>? = emptyList(),
) : Hilt_DeviceMarkerPickerBottomSheetFragment(),
    DeviceMarkerListAdapter.DeviceMarkerAdapterListener {
    private val viewModel: DeviceMarketPickerViewModel by OverridableLazy(viewModels<DeviceMarketPickerViewModel>())

    private val adapter = DeviceMarkerListAdapter()
    private lateinit var behavior: BottomSheetBehavior<View>

    interface DeviceMarkerPickerListener {
        fun onDeviceMarkerPickerSelected(item: Device)
    }

    companion object {
        const val TAG = "DeviceMarkerPickerBottomSheetFragment"
    }

    lateinit var binding: BottomSheetModalDeviceMarketPickerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        // With no listener a selection would have nowhere to go, so the sheet closes and returns
        // no view. Because of that, onViewCreated is not called and binding is never initialised.
        if (listener == null) {
            dismiss()
            return null
        }
        // Only a null list dismisses the sheet. An empty list is still passed to the view model.
        markerList?.run {
            viewModel.updateList(this)
        } ?: run {
            dismiss()
            return null
        }

        binding = BottomSheetModalDeviceMarketPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.hasItems = true
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // Assumes the fragment's root sits directly inside the sheet container that carries the
        // BottomSheetBehavior, which BottomSheetBehavior.from requires.
        val bottomSheet = view.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Sets the minimum height to the full screen height, so the expanded sheet fills the
        // display even when the list is short.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    @SuppressLint("CheckResult")
    private fun bindViewEvents() {
        // With text present, the button clears the field, hides the keyboard and shows the view
        // model's current devices straight away. With an empty field it closes the sheet.
        binding.btnClearSearch.setOnClickListener {
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.devices.value)
            } else {
                dismiss()
            }
        }
        // Returns true for every editor action, so all actions are consumed, not just search.
        binding.textSearchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = (v.text ?: "").trim().toString()
                performSearch(text)
            }
            true
        }

        // Uses only after-change events and drops repeated queries. It then waits for 500 ms
        // without a new query, so typing "a" then "b" quickly emits only "ab". An error is sent to
        // Sentry and ends the stream.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { SentryHelper.capture(it) },
                onNext = { performSearch(it.trim().toString()) }
            ).addTo(compositeDisposable)
    }

    private fun bindViewModel() {
        val devices = viewModel.devices
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collect only while the view is at least started
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emission replaces the adapter's contents and the empty-state flag.
                    devices.collect {
                        binding.hasItems = it.isEmpty()
                        updateUI(it)
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<Device>) {
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    /**
     * An empty query is still sent to the view model. A single character shows a toast and starts
     * no search, for example "a". Two or more characters start a search, for example "ab".
     */
    private fun performSearch(searchText: String) {
        if (searchText.isEmpty()) {
            viewModel.searchDevices(searchText)
        } else if (searchText.length == 1) {
            displayToast(R.string.error_search_input_minimum_character)
        } else {
            viewModel.searchDevices(searchText)
        }
    }

    override fun onItemClicked(item: Device) {
        // An expired device never reaches the listener. Instead, a dialog offers a call to
        // customer care.
        if (item.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }
        // If no coordinates can be derived for the device, a notice dialog is shown and the sheet
        // stays open.
        MapUtility.getLatLng(item)?.run {
            listener?.onDeviceMarkerPickerSelected(item)
            dismiss()
        } ?: run {
            val errorMessage = getString(R.string.error_device_location_not_found)
            AlertDialogHelper.showNoticeDialog(requireContext(), errorMessage)
        }
    }
}
