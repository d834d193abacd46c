/*
 * Shows the current user's vehicle drivers and keeps the list current by asking the view model to
 * reload on view creation, on resume, on pull-to-refresh, after a detail save and after a
 * confirmed delete. The view model's loading, message and driver-list flows are collected here and
 * drive the refresh spinner, toasts and the adapter. Item taps and the add menu action call
 * showDriverDetail with this fragment as the save listener. Long presses ask for confirmation
 * before deleting, and search text is written to the view model's keyword.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentDriverListBinding
import vn.pelrevex.android.ui.account.driver_manager.view.adapter.DriverListAdapter
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.StateLogger
import vn.pelrevex.common.base.delegate.StateLoggerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

/**
 * Device handling and state logging come from delegate objects created once for each fragment
 * instance; the remaining interfaces route adapter, detail-save and search events back into this
 * class.
 */
@AndroidEntryPoint
class DriverListFragment
    :
    Hilt_DriverListFragment<FragmentDriverListBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DriverListAdapter.DriverItemListener,
    StateLogger by StateLoggerImpl(),
    DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener,
    CommonSearchView.EventListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDriverListBinding
        get() = FragmentDriverListBinding::inflate
    private val viewModel: DriverListFragmentViewModel by viewModels()
    // Kept as a field and attached to the list in setupView, so the adapter can keep its items
    // between view recreations.
    private val adapter: DriverListAdapter = DriverListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchDriverList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before any view exists, so it is tied to the
        // fragment's lifecycle and not the view's.
        registerLifecycleOwner(this@DriverListFragment)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows drivers changed while the fragment was in the
        // background.
        fetchDriverList()
    }

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is scoped to the view lifecycle and runs only while it is at least
                // STARTED, so binding is never touched after the view is destroyed, and collection
                // restarts on return.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.swipeRefreshLayout.isRefreshing = it }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { toaster.display(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.vehicleDriverList.collect {
                        binding.hasItems = it.isNotEmpty()
                        // The scroll runs in the commit callback, after the diff is applied, so a
                        // new result set (for example after a search) starts at the first item.
                        adapter.submitList(it) {
                            binding.itemList.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    override fun setupView() {
        super.setupView()
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.searchView.setEventListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        setupTopAppBarEvents()
        binding.swipeRefreshLayout.setOnRefreshListener { fetchDriverList() }
    }

    private fun setupTopAppBarEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.action_add -> {
                    showDriverDetail(requireActivity(), listener = this)
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    // Returning false reports the item as unhandled; the handled add action falls
                    // through to true.
                    return@setOnMenuItemClickListener false
                }
            }
            true
        }
    }

    private fun fetchDriverList() {
        // Without a current user id nothing is requested and the list stays as it is.
        val currentUserId = AppState.instance.currentUserId ?: return
        viewModel.getVehicleDriverList(currentUserId)
    }

    override fun onItemClickListener(item: VehicleDriver) {
        showDriverDetail(requireActivity(), item, this)
    }

    override fun onLongClickListener(item: VehicleDriver) {
        AlertDialogHelper.showCustomConfirmDialog(
            context = requireContext(),
            title = getString(R.string.driver_management_delete),
            message = getString(R.string.driver_management_delete_confirm),
            titlePositive = getString(R.string.common_ok),
            titleNegative = getString(R.string.common_cancel),
            positiveAction = {
                viewModel.deleteDriver(item) {
                    // Reloading runs only inside the callback passed to deleteDriver, after it
                    // reports completion, so the list reflects the removal.
                    fetchDriverList()
                }
            },
            negativeAction = null
        )
    }

    override fun onSearchTextChanged(text: String) {
        LogHelper.logDebug(javaClass, "perform search: $text")
        // Only the keyword is set here; no reload is requested from this method.
        viewModel.keyword = text
    }

    override fun onSaveDriverDone() {
        LogHelper.logDebug("fetch driver list after save done")
        // Called back by the detail sheet, so a new or edited driver appears without a manual
        // refresh.
        fetchDriverList()
    }
}
