package vn.pelrevex.feature.share.handler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/**
 * Base interface cho device handlers - items được liệt kê bên dưới sẽ được sử dụng ở nhiều màn hình
 */
interface BaseDeviceHandler {

    // ====== DEVICE ACTIONS ========

    /**
     * Handle device action cơ bản
     */
    fun handleDeviceAction(device: Device, context: Context, action: DeviceActionType, viewActions: DeviceTrackingViewActions?)

    /**
     * Lấy mảng các action cơ bản được share dùng ở nhiều màn hình
     */
    fun getBasicActions(): List<DeviceActionType>

    /**
     * Lấy mảng các action xem video từ camera [cameras]
     */
    fun getCameraActions(cameras: List<Camera>): List<DeviceActionType>

    /**
     * Lấy mảng các action phòng thủ từ [device]
     */
    fun getDefenceActions(device: Device): List<DeviceActionType>

    /**
     * Lấy mảng các action mở rộng được share dùng ở nhiều màn hình
     */
    fun getExtendedActions(): List<DeviceActionType>


    // ====== GOOGLE ACTIONS ========

    /**
     * Hiện view chỉ đường từ Google Map
     */
    fun handleDirectionButtonClick(context: Context, position: LatLng)

    /**
     * Hiện Google Street view
     */
    fun handleStreetViewButtonClick(context: Context, position: LatLng)


    // ====== SEND COMMAND ========

    /**
     * Xử lý sự kiện gửi lệnh phòng thủ
     */
    fun handleDefenceAction(context: Context, device: Device, isTurnOff: Boolean, callback: () -> Unit)

    /**
     * Gửi lệnh phòng thủ
     */
    fun sendDefenceCommand(context: Context, device: Device, command: QuickCommand, positiveAction: () -> Unit)

    /**
     * Gửi kết quả việc gửi lệnh
     */
    fun handleCommandSendResult(context: Context, result: CommandResponseStatus, command: QuickCommand? = null)


    // ====== FRAGMENTS ========

    /**
     * Mở màn hình scan IMEI
     */
    fun openScanImeiModalBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanImeiModalBottomSheet.ScanImeiListener
    )

    /**
     * Mở màn hình pick logo cho thiết bị
     */
    fun openDeviceIconPicker(
        resultKey: String,
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    )

    /**
     * Mở modal hiển thị danh sách thiết bị để user chọn 1 [Device]
     */
    fun showDevicePickerBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean = false,
        deviceFilterParameter: DeviceFilterParameter
    )

    /**
     * Mở modal hiển thị danh sách thiết bị dưới dạng tree view
     */
    fun showUserTreeBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserTreeModalBottomSheetFragment.UserTreeDialogListener
    )

    /**
     * Chọn loại gps cho thiết bị
     */
    fun openDeviceTypePicker(
        resultKey: String,
        activity: FragmentActivity,
        listener: DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener
    )

    /**
     * Unlike the other openers here, this takes no listener, so the caller gets no callback from
     * this method. [resultKey] is the only value that ties the sheet back to the caller.
     */
    fun openQCVNStandardAlertDeviceBottomSheet(
        resultKey: String,
        activity: FragmentActivity
    )


    // ====== SHOW BOTTOM SHEETS ========

    /**
     * Show device marker modal
     */
    fun showDeviceMarkerPickerBottomSheet(
        activity: FragmentActivity,
        listener: DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener,
        markerList: List<Device>
    )

    /**
     * Show time zone picker bottom sheet
     */
    fun showTimeZoneBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: TimeZoneModalBottomSheetFragment.TimeZoneDialogListener
    )

    /**
     * Show user role picker bottom sheet
     */
    fun showUserRoleBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserRoleModalBottomSheetFragment.UserRoleDialogListener
    )

    /**
     * Show driver detail
     */
    fun showDriverDetail(
        activity: FragmentActivity,
        driver: VehicleDriver? = null,
        listener: DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener? = null
    )


    // ====== OTHERS ========

    /**
     * Xử lý trước khi tạo geo fence
     */
    fun handleCreateFence(
        context: Context,
        device: Device?,
        callback: (address: LatLng) -> Unit
    )

    /**
     * Cảnh báo thiết bị hết hạn sử dụng
     */
    fun handleDeviceExpiredWarning(context: Context, device: Device, callback: () -> Unit)

    /**
     * Gửi tin nhắn quick command cho thiết bị
     */
    fun handleSendSMSAction(context: Context, device: Device, command: QuickCommand)
}
