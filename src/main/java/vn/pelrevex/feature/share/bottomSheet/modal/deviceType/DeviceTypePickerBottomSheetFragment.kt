/*
 * Shows a searchable list of device types in a bottom sheet and hands the picked one back to a
 * listener, along with the result key given at construction. onViewCreated first sets up the sheet
 * and list, then wires the search box, then collects the view model's loading and list flows, and
 * only then sends ViewDidLoaded. Typed or submitted queries reach the view model as FindByKeyword.
 * Its results return through deviceTypes into the adapter. A click on an item calls the listener
 * and closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType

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
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.delegate.StateLogger
import vn.pelrevex.common.base.delegate.StateLoggerImpl
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.BaseModelUiEvent
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceTypePickerBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

@AndroidEntryPoint
class DeviceTypePickerBottomSheetFragment(
    listener: DeviceTypePickerListener? = null,
    resultKey: String = ""
) : Hilt_DeviceTypePickerBottomSheetFragment(),
    DeviceTypePickerAdapter.DeviceTypePickerListener, StateLogger by StateLoggerImpl() {
    private lateinit var binding: BottomSheetModalDeviceTypePickerBinding
    private val viewModel by OverridableLazy(viewModels<DeviceTypePickerViewModel>())
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Copied from the constructor in init; it is null when the fragment was created without a
     * listener.
     */
    private var mListener: DeviceTypePickerListener? = null
    private var mResultKey: String = ""
    private val adapter = DeviceTypePickerAdapter()

    init {
        mListener = listener
        mResultKey = resultKey
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // check if custom bottom sheet doesn't have initial configuration
        if (mListener == null) {
            dismiss()
            return null
        }

        binding = BottomSheetModalDeviceTypePickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)

        bindViewEvents()

        bindViewModel()
        viewModel.handleUiEvent(BaseModelUiEvent.ViewDidLoaded)
    }

    private fun setupViews(view: View) {
        // Starts by assuming items exist while loading, so the empty state does not flash before
        // the first list arrives.
        binding.hasItems = true
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from throws unless this parent view carries a BottomSheetBehavior in
        // its CoordinatorLayout params.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Uses the full screen height in pixels as the minimum, so the sheet keeps a tall layout
        // even when the list is short.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setClickListener(this)
    }

    private fun bindViewEvents() {
        this.apply {
            // The same button clears the query and hides the keyboard when there is text, and
            // closes the sheet when the box is already empty.
            binding.btnClearSearch.setOnClickListener {
                if (binding.textSearchInput.text.toString().isNotEmpty()) {
                    binding.textSearchInput.clear()
                    binding.textSearchInput.hideKeyboard()
                } else {
                    dismiss()
                }
            }
            // Returning true consumes every editor action, not only the search action.
            binding.textSearchInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(v.text?.toString().orEmpty().trim())
                }
                true
            }
            // Only after-change events count, and repeats are dropped before the 500 ms debounce.
            // Typing "ab" and then "abc" within 500 ms therefore searches only "abc". Trimming
            // happens later, so " abc" and "abc" count as different values.
            val flowEventSearching: Flowable<String> = binding.textSearchInput.addTextWatcher()
                .filter { it.type == EditTextFlow.Type.AFTER }
                .map { it.query }
                .distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // An error is reported and ends the stream, and typing triggers no more searches after
            // that. The subscription is added to compositeDisposable.
            flowEventSearching.subscribeBy(
                onError = {
                    SentryHelper.capture(it)
                }, onNext = {
                    performSearch(it.trim())
                }
            )
                .addTo(compositeDisposable)
        }
    }

    private fun bindViewModel() {
        // Collection runs only while the view lifecycle is at least STARTED and restarts on each
        // start, so binding is never touched after the view is gone.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.deviceTypes.collect {
                        // An empty result switches the layout to its no-items state before the
                        // adapter gets the list.
                        binding.hasItems = it.isNotEmpty()
                        updateUI(it)
                    }
                }
            }
        }
    }

    private fun updateUI(list: List<DeviceType>) {
        adapter.submitList(list)
    }

    private fun performSearch(searchText: String) {
        // Both the keyboard search action and typing go through here. An empty query is passed on
        // so the full list returns, and a one-character query shows a toast instead of searching.
        if (searchText.length == 1)
            displayToast(R.string.error_search_input_minimum_character)
        else
            viewModel.handleUiEvent(BaseModelUiEvent.FindByKeyword(searchText))
    }

    override fun onDeviceTypeClicked(item: DeviceType) {
        // The listener is called before dismissal, and the result key lets one listener tell
        // several pickers apart.
        mListener?.onDeviceTypeSelected(item, mResultKey)
        dismiss()
    }

    interface DeviceTypePickerListener {
        fun onDeviceTypeSelected(items: DeviceType, resultKey: String)
    }

    companion object {
        const val TAG = "DeviceTypePickerBottomSheetFragment"
    }
}
