/*
 * Lets the user search for devices by text, lists the matches, and hands the tapped device back to
 * the previous screen as a fragment result before popping back. Text reaches performSearch by two
 * paths: a debounced Rx text-watcher pipeline, and the keyboard's search action. performSearch
 * enforces a two-character minimum before asking the view model. The view model's loading, error,
 * snackbar and result streams are bound back into binding flags, toasts and the adapter. The
 * binding, compositeDisposable and the setup hooks come from the inherited base class.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FragmentSearchDeviceGlobalBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.showKeyboard

@AndroidEntryPoint
class SearchDeviceGlobalFragment :
    Hilt_SearchDeviceGlobalFragment<FragmentSearchDeviceGlobalBinding>(),
    SearchDeviceGlobalAdapter.DeviceClickListener<DeviceDetail> {

    private val viewModel: SearchDeviceGlobalViewModel by OverridableLazy(viewModels<SearchDeviceGlobalViewModel>())
    /**
     * Created once per fragment instance and attached to the RecyclerView in setupView each time
     * the view is built.
     */
    private val adapter = SearchDeviceGlobalAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchDeviceGlobalBinding =
        { layoutInflater, viewGroup, attachToRoot ->
            FragmentSearchDeviceGlobalBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden even when returning to this
        // screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // set default value
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any scroll state change, including settling to idle, drops the keyboard and focus so
            // the list is not covered.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.textSearchInput.clearFocus()
            }
        })

    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.btnClearSearch.setOnClickListener {
            binding.textSearchInput.clear()
            hideKeyBoard()
            // Passing an empty list sets hasItems to false and empties the adapter.
            updateUI(listOf())
        }

        binding.textSearchInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                // Only tints the clear button: active colour when any text is present, gray when
                // the field is empty.
                override fun afterTextChanged(s: Editable?) {

                    val searchText = binding.textSearchInput.text.toString()
                    val isDirty = searchText.isNotEmpty()
                    val colorStateLists = if (isDirty) {
                        ContextCompat.getColorStateList(requireContext(), R.color.common_active)
                    } else {
                        ContextCompat.getColorStateList(requireContext(), R.color.color_gray_medium)
                    }
                    LogHelper.logDebug(javaClass, "isDirty $isDirty")
                    binding.btnClearSearch.iconTint = colorStateLists
                }
            })

            // The search action runs at once on the trimmed text, but returning true consumes
            // every editor action, not only search.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(v.text?.toString()?.trim().orEmpty())

                }
                true
            }
        }

        // Only after-change events pass and repeated identical queries are dropped. Debounce then
        // waits for 500 ms of quiet, so typing "a" then "ab" quickly yields one search for "ab".
        // The subscription is disposed with compositeDisposable.
        binding.textSearchInput.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { query ->
                    performSearch(query.trim())
                }
            )
            .addTo(compositeDisposable)

    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        // Null results are ignored, so the list keeps its last contents.
        viewModel.searchResult.bindTo { it?.let { updateUI(it) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textSearchInput.showKeyboard()

    }

    fun updateUI(devices: List<DeviceDetail>) {
        // An empty list turns on the empty state; the adapter diffs the new list against the
        // current one.
        binding.hasItems = devices.isNotEmpty()
        adapter.submitList(devices)
    }

    private fun performSearch(searchText: String) {
        // The caller has already trimmed the text, so "a" shows a toast and makes no call, while
        // "ab" starts a search.
        if (searchText.length < 2) {
            displayToast(R.string.error_search_input_minimum_character)
            return
        }
        viewModel.searchGlobalDevices(searchText)

    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.apply {
            setNavigationOnClickListener {
                navController()?.popBackStack()
            }
            // No menu items are handled, so every click is logged and reported as unconsumed.
            setOnMenuItemClickListener {
                when (it.itemId) {

                }
                LogHelper.logDebug(javaClass, "unknown MenuItem")
                false
            }
        }
    }


    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    private fun sendResultBack(result: DeviceDetail) {
        // The same string serves as request key and bundle key, so the listener must use it for
        // both. bundleOf accepts DeviceDetail only if it is a type a Bundle can hold.
        setFragmentResult(
            "INTENT_SEARCH_DEVICE_SELECTED",
            bundleOf(
                "INTENT_SEARCH_DEVICE_SELECTED" to result
            )
        )
    }

    override fun onItemClicked(item: DeviceDetail) {
        // The result is set before popping, so the previous destination can read it when it
        // becomes active again.
        sendResultBack(item)
        navController()?.popBackStack()
    }

}
