/*
 * Connects the device-service screen's views to DeviceServiceNoticeViewModel in both directions.
 * Search text, filter chips, row taps, checkboxes and swipe-refresh call into the view model. Its
 * streams then drive the device list, the empty view, the select-all box, the request button and
 * the refresh spinner. The renewal panel is a view in the same layout that is shown or hidden by
 * changing its visibility. It is filled with text from the view model, submitted as a ticket form,
 * and closed again when updateResult reports success. Devices load only when a signed-in profile
 * id exists.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentDeviceServiceNoticeBinding
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketFormData
import vn.pelrevex.android.ui.features.serviceNotice.view.adapter.DeviceServiceNoticeAdapter
import vn.pelrevex.android.ui.features.serviceNotice.view.model.DeviceServiceFilterItem
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemCheckBoxListener
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.adapters.CommonFilterListAdapter

/**
 * Devices whose service has expired or expires soon, filtered by category chip and search text.
 * Selected devices can be sent in one renewal request, which is filed as a support ticket.
 */
@AndroidEntryPoint
class DeviceServiceNoticeFragment : Hilt_DeviceServiceNoticeFragment<FragmentDeviceServiceNoticeBinding>(),
    ItemClickListener<DeviceDetail>,
    ItemCheckBoxListener<DeviceDetail>,
    CommonFilterListAdapter.EventListener<DeviceServiceFilterItem>,
    SwipeRefreshLayout.OnRefreshListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceServiceNoticeBinding
        get() = FragmentDeviceServiceNoticeBinding::inflate

    private val viewModel by provideViewModels<DeviceServiceNoticeViewModel>()
    private val adapter = DeviceServiceNoticeAdapter()
    private val filterAdapter = CommonFilterListAdapter<DeviceServiceFilterItem>()

    override fun setupView() {
        super.setupView()
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.deviceList.adapter = adapter
        adapter.setClickListener(this)
        adapter.setCheckBoxListener(this)
        binding.filterList.adapter = filterAdapter
        filterAdapter.setListener(this)
        // The button stays disabled and the panel hidden until hasSelected and
        // getListDeviceToRenewal change them.
        binding.btnRequestExtension.isEnabled = false
        binding.bottomSheetView.root.visibility = View.GONE
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The text is trimmed and null becomes empty, so "  abc " filters by "abc" and a cleared
        // field sends "".
        binding.etSearchText.doAfterTextChanged { viewModel.setKeyWord(it?.toString()?.trim() ?: "") }
        binding.checkBoxAll.setOnClickListener {
            // The box's state after the click has toggled it is passed on, and isSelectAll writes
            // the resulting state back.
            viewModel.markItemsAsCheckAll(binding.checkBoxAll.isChecked)
        }
        binding.btnRequestExtension.setOnClickListener {
            // The request form opens only when at least one device is selected.
            viewModel.getListDeviceToRenewal { devices -> showRenewalRequest(devices) }
        }
        binding.bottomSheetView.topAppBar.setNavigationOnClickListener { hideRenewalRequest() }
        binding.bottomSheetView.btnSendRequest.setOnClickListener { sendRenewalRequest() }
    }

    override fun bindViewModel() {
        viewModel.toastMessageId.bindTo { toaster.display(it) }
        // The spinner follows isLoading, so it also shows for loads that no swipe started.
        viewModel.isLoading.bindTo { binding.swipeRefreshLayout.isRefreshing = it }
        // toList hands the adapter a new list instance on every emission.
        viewModel.categoryList.bindTo { filterAdapter.submitList(it.toList()) }
        viewModel.filteredDeviceList.bindTo { devices ->
            adapter.updateList(devices)
            binding.emptyView.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.isSelectAll.bindTo { binding.checkBoxAll.isChecked = it }
        viewModel.hasSelected.bindTo { binding.btnRequestExtension.isEnabled = it }
        // A failed result leaves the panel open with its text, so the request can be sent again.
        viewModel.updateResult.bindTo { success -> if (success) hideRenewalRequest() }
        // The first load starts only after every observer above is bound.
        loadDevices()
    }

    override fun onRefresh() {
        loadDevices()
    }

    private fun loadDevices() {
        // Without a signed-in profile, no request is made.
        val userId = AppState.instance.getProfile()?.id ?: return
        viewModel.getDeviceList(userId = userId)
    }

    override fun onFilterItemClick(filter: DeviceServiceFilterItem, position: Int) {
        viewModel.setFilterType(filter.type)
    }

    /**
     * A row tap and a checkbox tap both go through selectedCheckBoxOnItem, and isCheck is not
     * used.
     */
    override fun onItemClicked(item: DeviceDetail) {
        viewModel.selectedCheckBoxOnItem(item)
    }

    /**
     * Long presses do nothing.
     */
    override fun onLongItemClicked(item: DeviceDetail) {}

    override fun onCheckItem(item: DeviceDetail, isCheck: Boolean) {
        viewModel.selectedCheckBoxOnItem(item)
    }

    private fun showRenewalRequest(devices: String) {
        binding.bottomSheetView.title.text = getString(R.string.business_renewal_device)
        // sendRenewalRequest reads this same field, so whatever it holds at send time is what is
        // sent.
        binding.bottomSheetView.contentText.setText(devices)
        binding.bottomSheetView.root.visibility = View.VISIBLE
    }

    private fun hideRenewalRequest() {
        // The keyboard is closed together with the panel.
        hideKeyBoard()
        binding.bottomSheetView.root.visibility = View.GONE
    }

    private fun sendRenewalRequest() {
        // The ticket title is the same string resource as the panel heading.
        val form = TicketFormData(
            userId = AppState.instance.getProfile()?.id,
            title = getString(R.string.business_renewal_device),
            content = binding.bottomSheetView.contentText.text?.toString() ?: "",
        )
        // Only a form with both a title and content is sent.
        form.errorMessageId()?.let {
            toaster.display(it)
            return
        }
        // The panel stays open until updateResult emits true.
        viewModel.createNewTicket(form)
    }
}
