package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.itemPicker.ItemPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.DateRangePickerModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerMulti.DevicePickerMultiBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerType
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet

/**
 * Interface BaseReportHandler
 * Interface này đại diện cho các hàm mà các Handler sẽ thực hiện
 * */
interface BaseReportHandler {

    /** Hiển thị bottom sheet DevicePickerMulti và trả về danh sách device mà user chọn
     * @param activity là Activity chứa phương thức này
     * @param listener là listener để trả về kết quả
     * @param startListDevices là danh sách device ban đầu, để đánh dấu ở lần mở bottom sheet trước
     * @param includeSubAccount là có lấy thiết bị của account con hay không
     * */
    fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean = true,
        deviceFilterParameter: DeviceFilterParameter,
    )

    /** Hiển thị bottom sheet DevicePickerSingle và trả về device mà user chọn
     * @param activity là Activity chứa phương thức này
     * @param listener là listener để trả về device mà user chọn
     * @param includeSubAccount là có lấy thiết bị của account con hay không
     * @param deviceFilterParameter là filter parameter của device
     * */
    fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean = true,
        deviceFilterParameter: DeviceFilterParameter = DeviceFilterParameter(),
    )

    /**
     * Kotlin forbids an override from declaring its own default values, so the empty resultKey
     * default here applies to every implementation. Changing it changes the value for all callers
     * that omit the argument.
     */
    fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String? = "",
    )

    /**
     * This has no resultKey parameter, so the selection reaches the caller only through listener.
     */
    fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener,
    )

    /**
     * This has no resultKey parameter, so the selection reaches the caller only through listener.
     */
    fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener,
    )

    /**
     * This has no resultKey parameter, so the selection reaches the caller only through listener.
     */
    fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener,
    )

    /**
     * This takes only the activity and no listener, so the caller gets no result back from this
     * sheet.
     */
    fun showAppPrivacyBottomSheet(
        activity: FragmentActivity,
    )

    /**
     * Like showAppPrivacyBottomSheet, this reports no result to the caller.
     */
    fun showForgotPasswordBottomSheet(
        activity: FragmentActivity,
    )

    /**
     * Unlike the other pickers that take resultKey, this one gives it no default, so every caller
     * must pass a value explicitly.
     */
    fun showSwitchAccountBottomSheet(
        activity: FragmentActivity,
        listener: SwitchAccountModalBottomSheet.AccountClickedListener,
        resultKey: String,
    )

    /**
     * resultKey is optional. When it is omitted, the interface default applies to every
     * implementation.
     */
    fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String? = "",
    )

    /**
     * resultKey is optional. When it is omitted, the interface default applies to every
     * implementation.
     */
    fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String? = "",
    )

    /**
     * This returns the chosen range through listener. openDatePicker and openTimePicker below use
     * plain lambdas instead.
     */
    fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String? = "",
    )

    /**
     * itemPickerType has no default and must always be given. resultKey is optional, as in the
     * other pickers.
     */
    fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String? = "",
    )

    /**
     * This has no resultKey parameter, so the selection reaches the caller only through listener.
     */
    fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener,
    )

    /** Hiển thị bottom sheet DatePicker và trả về ngày tháng năm mà người dùng chọn
     * @param activity: thường là Activity chứa phương thức này
     * @param titleResourceId: tên tiêu đề của modal DatePicker
     * @param currentMillis: ngày tháng năm hiện tại khi mở modal
     * @param callback:
     *     + Trả về milliseconds người dùng chọn
     * */
    fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (currentMillis: Long) -> Unit,
    )

    /** Hiển thị bottom sheet TimePicker và trả về giờ và phút mà người dùng chọn
     * @param activity: thường là Activity chứa phương thức này
     * @param titleResourceId: tên tiêu đề của modal TimePicker
     * @param currentMillis: thời gian hiện tại khi mở modal
     * @param callback:
     *     + Trả về 2 giá trị: giờ người dùng chọn và phút mà người dùng chọn
     * */
    fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (hours: Int, minutes: Int) -> Unit,
    )
}
