/*
 * Opens Material date and time pickers and a set of bottom-sheet picker dialogs on a caller's
 * FragmentActivity, each through one FragmentTransaction from that activity's
 * supportFragmentManager. The class keeps no state between calls and links calls only through
 * fragment tags, so a later call finds an earlier dialog by its tag. Two flows appear. Most form
 * pickers remove any earlier instance, add the transaction to the back stack and show a fresh
 * fragment. The other sheets show again an instance already registered under their tag, and build
 * a new one only when none exists. Results go back through the listener or callback the caller
 * passes in.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import vn.pelrevex.common.log.LogHelper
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
import vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword.ForgotPasswordModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.privacy.AppPrivacyModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker.ServicePackagePickerModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.switchAccount.SwitchAccountModalBottomSheet

/**
 * Each method starts with a tag lookup in the activity's fragment manager, so calling a method
 * twice deals with the dialog left by the first call instead of stacking a second one under the
 * same tag.
 */
class BaseReportHandlerImpl : BaseReportHandler {
    /**
     * These keys reach picker fragments as their constant names through .name, so
     * FormFieldKey.REPORT_DEVICE.name is the String "REPORT_DEVICE"; renaming a constant changes
     * the key string each fragment receives.
     */
    enum class FormFieldKey {
        REPORT_DEVICE,
        FORM_SELECT_DATE,
        FORM_DOCUMENT_TYPE,
        FORM_REMINDER_TYPE,
        FORM_DEPARTMENT_TYPE,
        FORM_SELECT_LICENSE_RANK,
        FORM_SELECT_DRIVER,
        FORM_SELECT_DATE_RANGE,
        FORM_SELECT_ACCOUNT,
    }

    /**
     * Shows a MaterialDatePicker preselected at currentMillis and passes the selection to callback
     * only when the positive button is pressed; cancelling or dismissing never calls it.
     * MaterialDatePicker reports its selection as UTC milliseconds at the start of the chosen day.
     */
    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {

        val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            .setSelection(currentMillis)
            .setTitleText(titleResourceId)

        val datePicker = datePickerBuilder.build()

        datePicker.addOnPositiveButtonClickListener { dateMillis ->
            callback(dateMillis)
        }

        // A dialog still registered under FORM_SELECT_DATE is removed in the same transaction that
        // adds the new one. openTimePicker uses the same tag, so this also replaces an open time
        // picker.
        val ft = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("FORM_SELECT_DATE")

        if (prev != null) {
            ft.remove(prev)
        }

        // add inside activity.
        ft.addToBackStack(null)

        // show adds the picker to ft and commits it, so the removal and the back-stack entry must
        // be queued before this call. Popping that entry with Back reverses the whole transaction:
        // it removes this picker and restores any removed one.
        datePicker.show(ft, "FORM_SELECT_DATE")
    }

    /**
     * Opens the single-device sheet filtered by deviceFilterParameter and includeSubAccount, keyed
     * by REPORT_DEVICE.
     */
    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag(
            "DevicePickerSingleBottomSheetFragment"
        )
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // add inside activity.
        fragmentTransaction.addToBackStack(null)
        // A new fragment is built on every call even when an earlier one was found, since prev is
        // only removed; this call's listener therefore always reaches the sheet shown.
        val fragment = DevicePickerSingleBottomSheetFragment(
            listener,
            FormFieldKey.REPORT_DEVICE.name,
            includeSubAccount,
            deviceFilterParameter
        )

        fragment.show(fragmentTransaction, "DevicePickerSingleBottomSheetFragment")
    }

    /**
     * Same flow as showDevicePickerMulti's single counterpart under its own tag, with
     * startListDevices passed to the new sheet. It uses the same REPORT_DEVICE key as the single
     * picker.
     */
    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // The nullable cast yields null when no fragment has this tag. A fragment of another class
        // under this tag would throw ClassCastException here.
        val prev =
            activity.supportFragmentManager.findFragmentByTag("DeviceMultiPickerBottomSheetFragment") as DevicePickerMultiBottomSheetFragment?
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // add inside activity.
        fragmentTransaction.addToBackStack(null)
        val fragment = DevicePickerMultiBottomSheetFragment(
            listener,
            FormFieldKey.REPORT_DEVICE.name,
            startListDevices,
            includeSubAccount,
            deviceFilterParameter
        )

        fragment.show(fragmentTransaction, "DeviceMultiPickerBottomSheetFragment")
    }

    /**
     * The document-type, reminder-type and department pickers share one flow. Each drops any sheet
     * under its tag, adds a back-stack entry, then shows a new sheet keyed by the matching
     * FormFieldKey name.
     */
    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag(
            "DocumentTypePickerBottomSheetFragment")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // add inside activity.
        fragmentTransaction.addToBackStack(null)
        val fragment = DocumentTypePickerBottomSheetFragment(
            listener,
            FormFieldKey.FORM_DOCUMENT_TYPE.name
        )

        fragment.show(fragmentTransaction, "DocumentTypePickerBottomSheetFragment")
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag(
            "ReminderTypePickerBottomSheetFragment")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // add inside activity.
        fragmentTransaction.addToBackStack(null)
        val fragment = ReminderTypePickerBottomSheetFragment(
            listener,
            FormFieldKey.FORM_REMINDER_TYPE.name
        )

        fragment.show(fragmentTransaction, "ReminderTypePickerBottomSheetFragment")
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag(
            "DepartmentPickerBottomSheetFragment")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        // add inside activity.
        fragmentTransaction.addToBackStack(null)
        val fragment = DepartmentPickerBottomSheetFragment(
            listener,
            FormFieldKey.FORM_DEPARTMENT_TYPE.name
        )

        fragment.show(fragmentTransaction, "DepartmentPickerBottomSheetFragment")
    }


    /**
     * Shows a 24-hour MaterialTimePicker starting at the local hour and minute of currentMillis.
     * It reports only the picked hour and minute, with no date part and no timestamp.
     */
    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (hour: Int, minute: Int) -> Unit
    ) {
        // Calendar.getInstance uses the device's default time zone, so the same millis can give
        // different starting hours. For example, 0 ms gives hour 7 in a UTC+7 zone and hour 0 in
        // UTC.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentMillis
        }

        val initHour = calendar.get(Calendar.HOUR_OF_DAY)
        val initMinute = calendar.get(Calendar.MINUTE)

        val timePickerBuilder = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(initHour)
            .setMinute(initMinute)
            .setTitleText(titleResourceId)

        val picker = timePickerBuilder.build()

        // The hour and minute are read from the picker at click time; with CLOCK_24H the hour runs
        // 0..23, so 3 PM arrives as 15.
        picker.addOnPositiveButtonClickListener {
            callback(picker.hour, picker.minute)  // 24-hour
        }

        val ft = activity.supportFragmentManager.beginTransaction()
        // The date-picker tag is shared here, so opening a time picker removes an open date picker
        // in the same transaction.
        val prev = activity.supportFragmentManager.findFragmentByTag("FORM_SELECT_DATE")

        if (prev != null) {
            ft.remove(prev)
        }

        ft.addToBackStack(null)

        picker.show(ft, "FORM_SELECT_DATE")
    }

    /**
     * An existing sheet under this tag is removed and shown again in the same transaction, so this
     * call's listener is not applied to it. Only when no sheet exists is a fresh one built with
     * listener and FORM_SELECT_LICENSE_RANK. No back-stack entry is added in this flow.
     */
    override fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("LicenseRankModalBottomSheetFragment") as BottomSheetDialogFragment?
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        if (prev != null) {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "LicenseRankModalBottomSheetFragment")
        } else {
            val fragment =
                LicenseRankPickerModalBottomSheetFragment(
                    listener,
                    FormFieldKey.FORM_SELECT_LICENSE_RANK.name,
                )
            fragment.show(fragmentTransaction, "LicenseRankModalBottomSheetFragment")
        }
    }

    /**
     * Opens the enum-list sheet. A fresh sheet gets its items from enumPickerType through setItems
     * before it is shown. A sheet found under the tag keeps the items, listener and key it already
     * had.
     */
    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        LogHelper.logDebug(
            javaClass,
            "openPaymentMethodPicker: listener: $listener, resultKey: $resultKey"
        )
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("EnumPickerModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev != null) {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "EnumPickerModalBottomSheetFragment")
        } else {
            // A null resultKey is passed as an empty string, so the fragment always receives a
            // non-null key.
            val fragment = EnumPickerModalBottomSheetFragment(
                listener,
                resultKey ?: ""
            )
            fragment.setItems(enumPickerType)
            fragment.show(fragmentTransaction, "EnumPickerModalBottomSheetFragment")
        }
    }

    /**
     * Same flow as openEnumPicker for the item sheet. itemPickerType reaches only a newly created
     * sheet, through setType, before show commits the transaction.
     */
    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        LogHelper.logDebug(
            javaClass,
            "openPaymentMethodPicker: listener: $listener, resultKey: $resultKey"
        )
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("ItemPickerModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev != null) {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "ItemPickerModalBottomSheetFragment")
        } else {
            val fragment = ItemPickerModalBottomSheetFragment(
                listener,
                resultKey ?: ""
            )
            fragment.setType(itemPickerType)
            fragment.show(fragmentTransaction, "ItemPickerModalBottomSheetFragment")
        }
    }

    /**
     * Builds a new service-package sheet only when no fragment holds its tag. Otherwise it shows
     * the existing one again, removed and re-added in one transaction. A null resultKey becomes an
     * empty string.
     */
    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("ServicePackageModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val servicePackagePickerModalBottomSheetFragment =
                ServicePackagePickerModalBottomSheetFragment(
                    listener,
                    resultKey ?: ""
                )
            servicePackagePickerModalBottomSheetFragment.show(
                fragmentTransaction,
                "ServicePackageModalBottomSheetFragment"
            )
        } else {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "ServicePackageModalBottomSheetFragment")
        }
    }

    /**
     * Unlike the enum, item and service-package pickers, this passes resultKey to the driver sheet
     * still nullable.
     */
    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("DriverModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val fragment = DriverPickerModalBottomSheetFragment(listener, resultKey)
            fragment.show(fragmentTransaction, "DriverModalBottomSheetFragment")
        } else {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "DriverModalBottomSheetFragment")
        }
    }


    /**
     * resultKey is non-null here and goes only to a newly built sheet. A sheet already under the
     * tag is shown again with the listener and key from the call that created it.
     */
    override fun showSwitchAccountBottomSheet(
        activity: FragmentActivity,
        listener: SwitchAccountModalBottomSheet.AccountClickedListener,
        resultKey: String

    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("SwitchAccountModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val fragment = SwitchAccountModalBottomSheet(listener, resultKey)
            fragment.show(fragmentTransaction, "SwitchAccountModalBottomSheetFragment")
        }
        else
        {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "SwitchAccountModalBottomSheetFragment")
        }
    }

    /**
     * The forgot-password sheet takes no listener or key, so reusing an existing instance drops no
     * arguments from this call.
     */
    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("ForgotPasswordModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val fragment = ForgotPasswordModalBottomSheet()
            fragment.show(fragmentTransaction, "ForgotPasswordModalBottomSheetFragment")
        }
        else
        {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "ForgotPasswordModalBottomSheetFragment")
        }
    }

    /**
     * Same reuse flow as showForgotPasswordBottomSheet, for the privacy sheet, with no listener or
     * key.
     */
    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("AppPrivacyModalBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val fragment = AppPrivacyModalBottomSheet()
            fragment.show(fragmentTransaction, "AppPrivacyModalBottomSheetFragment")
        }
        else
        {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "AppPrivacyModalBottomSheetFragment")
        }
    }

    /**
     * The date-range sheet follows the reuse flow. resultKey may be null and reaches only a newly
     * created sheet, unchanged.
     */
    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("DateRangePickerBottomSheetFragment") as BottomSheetDialogFragment?

        if (prev == null) {
            val fragment = DateRangePickerModalBottomSheet(listener, resultKey)
            fragment.show(fragmentTransaction, "DateRangePickerBottomSheetFragment")
        }
        else
        {
            fragmentTransaction.remove(prev)
            prev.show(fragmentTransaction, "DateRangePickerBottomSheetFragment")
        }
    }

}
