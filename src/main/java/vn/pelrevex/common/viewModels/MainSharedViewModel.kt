/*
 * Holds state that several main screens read and write through LiveData: device filter, groups and
 * devices, notifications, profile, user and command selection, bottom navigation visibility and
 * the selected device. Screens observe these fields directly, and the methods here only post
 * values. Every write uses postValue, so it may be called from any thread. The value reaches
 * observers later on the main thread, and reading value right after still returns the old value.
 * clearData resets the shared state but leaves isFullScreen and bottom navigation visibility
 * untouched.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.common.models.device.DeviceFilter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile

class MainSharedViewModel: ViewModel() {
    /**
     * Plain field, not LiveData, so changes to it are not observed and screens must read it when
     * needed.
     */
    var isFullScreen: Boolean = false
    val lastLoginList = MutableLiveData<List<Login>>()
    //==============================================================================================
    // Device Filter
    //==============================================================================================
    val deviceFilter = MutableLiveData(DeviceFilter())
    val deviceGroups = MutableLiveData<List<DeviceGroup>>()
    val devices = MutableLiveData<List<Device>>()

    //==============================================================================================
    // Notification
    //==============================================================================================
    val notifications = MutableLiveData<List<Notification>>()
    val notificationSetting = MutableLiveData<NotificationSetting>()
    /**
     * Starts as an empty list rather than unset, so an observer's first callback gets a list.
     */
    val deviceNotifications = MutableLiveData<List<Notification>>(emptyList())


    //==============================================================================================
    // Profile
    //==============================================================================================
    val profileLiveData = MutableLiveData<UserProfile>()
    //==============================================================================================
    // User Tree
    //==============================================================================================
    // A shared view model for select user in user tree
    val selectedUser = MutableLiveData<User>()
    var selectedCommand = MutableLiveData<DeviceTypeCommand>()
    //==============================================================================================
    // Main Layout
    //==============================================================================================
    private val showBottomNav = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Returns the mutable holder itself, so callers can both observe and change visibility; it
     * starts as true.
     */
    fun isShowBottomNav(): MutableLiveData<Boolean> = showBottomNav
    //==============================================================================================
    // User Tree
    //==============================================================================================
    // Shared view model for user selection in the user tree
    val userTreeSelectedUser = MutableLiveData<User>()
    // Shared view model for device selection in the device list
    val deviceListSelectedDevice = MutableLiveData<DeviceDetail?>()

    // Function to update the selected device
    fun updateSelectedDevice(device: DeviceDetail) {
        // If several posts happen before the main thread runs, observers see only the last one.
        deviceListSelectedDevice.postValue(device)
    }

    // Function to clear the selected device
    fun clearSelectedDevice() {
        deviceListSelectedDevice.postValue(null)
    }

    /**
     * Most fields are set to null, so observers must handle null, even for deviceFilter, which
     * starts with a DeviceFilter; deviceNotifications instead returns to its empty starting list.
     */
    fun clearData() {
        lastLoginList.postValue(null)
        profileLiveData.postValue(null)
        selectedUser.postValue(null)
        userTreeSelectedUser.postValue(null)
        selectedCommand.postValue(null)
        deviceListSelectedDevice.postValue(null)
        devices.postValue(null)
        deviceFilter.postValue(null)
        deviceGroups.postValue(null)
        notifications.postValue(null)
        notificationSetting.postValue(null)
        deviceNotifications.postValue(emptyList())
    }
}
