package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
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
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovAlertBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

/**
 * Shows the device list in a full-height bottom sheet, and filters it through the view model's
 * searchKey as the user types or presses search. The resultKey constructor argument is kept in
 * mResultKey.
 */
@AndroidEntryPoint
class GovAlertDeviceBottomSheetFragment(
    resultKey: String = "",
) : Hilt_GovAlertDeviceBottomSheetFragment() {

    /**
     * Assigned in setupBottomSheetBehaviour; the focus listener on the search field writes to it,
     * so it must be set before bindViewEvents runs.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private var mResultKey: String = resultKey

    // The view model owner is this fragment, resolved lazily on first access
    private val viewModel: GovAlertDeviceViewModel by OverridableLazy(
        lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
            createViewModelLazy(
                GovAlertDeviceViewModel::class,
                { owner.value.viewModelStore },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                },
            )
        }
    )

    private val adapter: GovDeviceAdapter = GovDeviceAdapter()

    lateinit var binding: BottomSheetModalGovAlertBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    companion object {
        const val TAG = "GovAlertDeviceBottomSheetFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the dialog adds binding.root to its own sheet container.
        binding = BottomSheetModalGovAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come first because it creates behavior, which bindViewEvents uses. The
        // collectors start before fetchDeviceList is called.
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        viewModel.fetchDeviceList()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.setHasItems(false)
        // The list starts empty and loading until the view model's flows emit.
        binding.setIsLoading(true)
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet's parent must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from<View>(parent)
        behavior.isHideable = true
        // With dragging off, the sheet moves only through state changes in code, such as the
        // expand on focus.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Set min height from device height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.deviceList.adapter = adapter
    }

    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.btnClearSearch.setOnClickListener {
            // With text present, this clears it and shows the full list from devices.value.
            // Clearing also fires the text watcher, which later sets an empty searchKey. With no
            // text, the button closes the sheet.
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.devices.value)
            } else {
                dismiss()
            }
        }

        binding.textSearchInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        // Returns true for every action, so the field consumes non-search actions too.
        binding.textSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = (v.text ?: "").toString().trim()
                performSearch(searchText)
            }
            true
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchDeviceList()
            // The refresh spinner is hidden at once; loading is shown through showLoading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Only AFTER events pass. Because distinctUntilChanged runs before debounce, typing "ab"
        // then quickly "abc" emits just "abc", 500 ms after the last change.
        val flowable = binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Stream errors go to SentryHelper. The subscription is held in compositeDisposable.
        flowable
            .subscribeBy(onError = {
                SentryHelper.capture(it)
            }, onNext = {
                performSearch(it.trim())
            }).addTo(compositeDisposable)
    }

    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED; it is cancelled on stop
                // and restarted on start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.setIsLoading(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.devices.collect { devices ->
                        binding.setHasItems(devices.isEmpty())
                        // updateUI sets the has-items flag from the list and submits it to the
                        // adapter.
                        updateUI(devices)
                    }
                }
            }
        }
    }

    fun updateUI(devices: List<GovDevice>) {
        binding.setHasItems(devices.isNotEmpty())
        adapter.submitList(devices)
    }

    private fun performSearch(searchText: String) {
        when {
            // An empty query clears the search and a one-character query shows a toast. Anything
            // longer becomes the search key, so "a" warns, while "" and "ab" are both assigned.
            searchText.isNotEmpty() && searchText.length < 2 -> {
                displayToast(R.string.error_search_input_minimum_character)
            }

            else -> {
                // Searching is driven by assigning the view model's searchKey, not by filtering in
                // the fragment.
                viewModel.searchKey = searchText
            }
        }
    }
}
