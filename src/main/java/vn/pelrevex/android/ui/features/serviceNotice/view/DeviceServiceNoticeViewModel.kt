/*
 * Loads a user's devices, keeps only those whose service has expired or is about to, and publishes
 * them to a screen as category counts, a filtered list and selection flags. getDeviceList fills
 * originDeviceList and the counters, then updateCategoryList and performFiltering rebuild the
 * categories and the visible list. setFilterType and setKeyWord rerun performFiltering over the
 * same stored devices. Selection lives in isSelected on originDeviceList entries and is mirrored
 * onto the copies in the filtered list, after which checkHasSelected and checkIsAllSelected
 * republish their flags. Selected names feed getListDeviceToRenewal, and createNewTicket sends a
 * form and reports the outcome through toast ids and an update result.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketFormData
import vn.pelrevex.android.ui.features.serviceNotice.view.model.DeviceServiceFilterItem
import vn.pelrevex.android.ui.features.serviceNotice.view.model.DeviceServiceNoticeType
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.usecase.AccountUseCase

@HiltViewModel
class DeviceServiceNoticeViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) :
    CommonViewModel() {

    /**
     * Counts from the last load; getDeviceList resets both to zero and then increments them once
     * per matching device.
     */
    internal var totalDeviceExpired = 0
    internal var totalDeviceExpiredSoon = 0
    /**
     * Read by performFiltering; ALL, or any other value besides EXPIRED and ALMOST_EXPIRED, shows
     * every stored device.
     */
    private var categoryType: DeviceServiceNoticeType = DeviceServiceNoticeType.ALL

    /**
     * Applied after the category filter; if it is blank after trimming, no text filtering is done.
     */
    private var keyWord: String = ""

    /**
     * Starts with ALL active and every count at zero; updateCategoryList keeps this order and each
     * item's active flag and changes only the counts.
     */
    private val _categoryList: MutableStateFlow<MutableList<DeviceServiceFilterItem>> =
        MutableStateFlow(
            mutableListOf(
                DeviceServiceNoticeType.ALL.buildFilterItem(true, 0),
                DeviceServiceNoticeType.EXPIRED.buildFilterItem(false, 0),
                DeviceServiceNoticeType.ALMOST_EXPIRED.buildFilterItem(false, 0),
            )
        )
    val categoryList: StateFlow<MutableList<DeviceServiceFilterItem>> = _categoryList

    /**
     * Holds only the expired and almost-expired devices from the last load, and is where
     * isSelected is kept; the filtered list holds copies.
     */
    internal var originDeviceList: MutableList<DeviceDetail> = mutableListOf()
    private val _filteredDeviceList: MutableStateFlow<MutableList<DeviceDetail>> =
        MutableStateFlow(mutableListOf())
    val filteredDeviceList: StateFlow<MutableList<DeviceDetail>> =
        _filteredDeviceList

    /**
     * MutableSharedFlow() has no replay, so a collector sees only values emitted after it
     * subscribes.
     */
    private var _isSelectAll: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isSelectAll: SharedFlow<Boolean> = _isSelectAll

    private var _hasSelected: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val hasSelected: SharedFlow<Boolean> = _hasSelected

    internal var _isLoading: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val isLoading: SharedFlow<Boolean> = _isLoading

    fun getDeviceList(
        pageNo: Int = -1,
        pageSize: Int = 10,
        userId: String,
        subAccount: Boolean = false
    ) {
        LogHelper.logDebug(
            javaClass,
            "start load devices list "
        )
        // Reset before the request so a reload does not add onto the previous totals.
        totalDeviceExpired = 0
        totalDeviceExpiredSoon = 0
        launch {
            deviceUseCase.getDeviceList(pageNo, pageSize, userId, subAccount).injectLoading()
                .catch { ex ->
                    LogHelper.logDebug(
                        javaClass,
                        "err load deviceList "
                                + (ex as? Exception)
                    )
                    // Clears the loading flag on failure, because the collect block that would
                    // otherwise clear it never runs.
                    _isLoading.emit(false)
                }
                .collect {
                    // A null response is treated as an empty list, which gives zero counts and
                    // empty lists.
                    val list = it?.result ?: listOf()
                    LogHelper.logDebug(
                        javaClass,
                        "Device list: " + list
                    )
                    val expiredList: MutableList<DeviceDetail> = mutableListOf()
                    // Example: devices with statuses EXPIRED, ALMOST_EXPIRED and anything else
                    // give expiredList size 2, totalDeviceExpired 1 and totalDeviceExpiredSoon 1;
                    // the third device is dropped.
                    list.forEach { item ->
                        when (DeviceHelper.getStatusExpireDevice(item)) {
                            DeviceExpireStatus.EXPIRED -> {
                                expiredList.add(item)
                                totalDeviceExpired++
                            }

                            DeviceExpireStatus.ALMOST_EXPIRED -> {
                                expiredList.add(item)
                                totalDeviceExpiredSoon++
                            }

                            else -> {
                                // Do nothing
                            }
                        }
                    }
                    // Replacing the list drops earlier selections, since the items come fresh from
                    // the response.
                    originDeviceList = expiredList
                    updateCategoryList(
                        expiredList.size,
                        totalDeviceExpired,
                        totalDeviceExpiredSoon
                    )
                    // performFiltering reads originDeviceList, so it must run after the assignment
                    // above.
                    performFiltering()
                    _isLoading.emit(false)
                }
        }
    }

    private fun updateCategoryList(total: Int, expired: Int, expiredSoon: Int) {
        LogHelper.logDebug(
            javaClass,
            "update category list: $total, expired: $expired, expiredSoon: $expiredSoon"
        )
        launch {
            val tempList: MutableList<DeviceServiceFilterItem> = mutableListOf()
            // Builds a new list with one rebuilt item per existing one, matched by type, and emits
            // it; an item whose type is none of the three is left out.
            categoryList.value.forEach { item ->
                if (item.type == DeviceServiceNoticeType.ALL) {
                    tempList.add(
                        DeviceServiceNoticeType.ALL.buildFilterItem(item.isActive, total)
                    )
                }

                if (item.type == DeviceServiceNoticeType.EXPIRED) {
                    tempList.add(
                        DeviceServiceNoticeType.EXPIRED.buildFilterItem(item.isActive, expired)
                    )
                }

                if (item.type == DeviceServiceNoticeType.ALMOST_EXPIRED) {
                    tempList.add(
                        DeviceServiceNoticeType.ALMOST_EXPIRED.buildFilterItem(
                            item.isActive,
                            expiredSoon
                        )
                    )
                }
            }
            _categoryList.emit(tempList)
        }
    }

    private fun performFiltering() {
        launch {
            // The status is worked out again through DeviceHelper rather than stored, so the split
            // follows whatever getStatusExpireDevice returns at filtering time.
            var list: List<DeviceDetail> = when (categoryType) {
                DeviceServiceNoticeType.EXPIRED -> {
                    originDeviceList.filter {
                        DeviceHelper.getStatusExpireDevice(it) == DeviceExpireStatus.EXPIRED
                    }.map {
                        // Rebuild lại list mới, tránh bị cache list
                        it.copy()
                    }
                }

                DeviceServiceNoticeType.ALMOST_EXPIRED -> {
                    originDeviceList.filter {
                        DeviceHelper.getStatusExpireDevice(it) == DeviceExpireStatus.ALMOST_EXPIRED
                    }.map {
                        // Rebuild lại list mới, tránh bị cache list
                        it.copy()
                    }
                }

                else -> {
                    originDeviceList.map {
                        // Rebuild lại list mới, tránh bị cache list
                        it.copy()
                    }
                }
            }

            // The match is case-insensitive on name, imei or numberPlate, and a null field never
            // matches; the trim only decides whether to filter, while contains uses keyWord as
            // given.
            if (keyWord.trim().isNotEmpty()) {
                list = list.filter {
                    it.name?.contains(keyWord, true) == true
                            || it.imei?.contains(keyWord, true) == true
                            || it.numberPlate?.contains(keyWord, true) == true
                }
            }
            _filteredDeviceList.emit(
                list.toMutableList()
            )
            // The visible set may have changed, so the select-all flag is recomputed.
            checkIsAllSelected()
        }
    }

    fun selectedCheckBoxOnItem(device: DeviceDetail) {
        launch {
            // first throws NoSuchElementException when no stored device has this id, so the device
            // must come from the current lists.
            with(originDeviceList.first {
                it.id == device.id
            }) {
                // Toggles rather than sets, so two calls for the same device restore its state.
                isSelected = !isSelected
            }
            // The filtered items are separate copies, so the toggle has to be applied here too;
            // copying again makes the emitted list a new instance with new items.
            with(filteredDeviceList.value.map {
                it.copy()
            }.toMutableList()) {
                // Also throws if the device is not in the visible list.
                first {
                    it.id == device.id
                }.apply {
                    isSelected = !isSelected
                }
                _filteredDeviceList.emit(this)
            }
            // Both flags are recomputed only after the new list is emitted.
            checkHasSelected()
            checkIsAllSelected()
        }
    }

    /**
     * Changes only the visible devices; devices hidden by the filter keep their selection in
     * originDeviceList, so hasSelected can stay true after unchecking all.
     */
    fun markItemsAsCheckAll(isChecked: Boolean) {
        launch {
            filteredDeviceList.value.forEach { device ->
                originDeviceList.firstOrNull { it.id == device.id }?.let {
                    it.isSelected = isChecked
                }
            }
            _filteredDeviceList.emit(
                _filteredDeviceList.value.map {
                    it.copy(isSelected = isChecked)
                }.toMutableList().apply {
                    LogHelper.logDebug(
                        "is same: ${_filteredDeviceList.value == this}"
                    )
                })
            checkHasSelected()
        }
    }

    /**
     * An empty list gives false, so select-all is never reported as checked while nothing is
     * shown.
     */
    private fun checkIsAllSelected() {
        launch {
            _isSelectAll.emit(
                filteredDeviceList.value.isNotEmpty()
                        && filteredDeviceList.value.all {
                    it.isSelected
                })
        }
    }

    /**
     * Scans originDeviceList, so selections hidden by the current filter still count.
     */
    fun checkHasSelected() {
        launch {
            val anySelected = originDeviceList.firstOrNull() {
                it.isSelected
            }
            LogHelper.logDebug(
                "has selected: " + (anySelected != null)
            )
            _hasSelected.emit(anySelected != null)
        }
    }

    /**
     * Example: selected devices A and B give " - A\n - B\n"; a null name is written as "null", and
     * the callback is not invoked when nothing is selected.
     */
    fun getListDeviceToRenewal(callback: (deviceListToRenew: String) -> Unit) {
        launch {
            with(StringBuilder("")) {
                originDeviceList.forEach {
                    if (it.isSelected) {
                        append(" - ${it.name}\n")
                    }
                }
                if (isNotEmpty()) {
                    callback.invoke(this.toString())
                }
            }
        }
    }

    fun createNewTicket(form: TicketFormData) {
        launch {
            // Waits 300 ms before sending the request.
            delay(300L)

            accountUseCase.createTicket(form.buildRequestBody()).injectLoading()
                .catch {
                    // The lambda passed to handleAPIException calls createNewTicket again with the
                    // same form; an error code of 400 also shows the name-already-exists message.
                    val errCode = handleAPIException(it as? Exception) {
                        // call lại chính nó
                        createNewTicket(form)
                    }
                    if (errCode == 400)
                        _toastMessageId.emit(R.string.error_name_already_exist)
                }
                .collect {
                    LogHelper.logDebug("create new ticket: $form")
                    val response: BaseAPIResponse? = it
                    LogHelper.logDebug("create new ticket: ${Unit}")

                    // Only status 201 counts as success; a null response or any other status shows
                    // common_failed and stops.
                    if (response?.status != 201) {
                        _toastMessageId.emit(R.string.common_failed)
                        return@collect
                    }

                    _toastMessageId.emit(R.string.common_ok)
                    // Leaves 500 ms between the success toast and the update result.
                    delay(500L)
                    _updateResult.emit(true)
                }
        }
    }

    /**
     * The filter is applied at once; the search text is kept.
     */
    fun setFilterType(state: DeviceServiceNoticeType) {
        categoryType = state
        performFiltering()
    }

    /**
     * Stored untrimmed and applied at once together with the current category.
     */
    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
        performFiltering()
    }
}
