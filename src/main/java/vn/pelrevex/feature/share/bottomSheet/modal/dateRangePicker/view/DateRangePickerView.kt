/*
 * A LinearLayout that shows the chosen date range as text beside a search button, and lets the
 * user pick a new range. Tapping the root sends this view, as listener, through the delegate's
 * date range bottom sheet. The sheet reports back to onDateRangeSelected. That method sets
 * dateRangeType, which relabels the view. For CUSTOM, it then opens a dialog holding a
 * DatePickerDialogFormView; on OK the chosen range goes into customDateRange and the ClickListener
 * is told. setupView must run before any tap, because it supplies the activity and the dialog
 * builder. Every BaseReportHandler method is forwarded unchanged to BaseReportHandlerImpl.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.common.views.form.DatePickerDialogFormView
import vn.pelrevex.domain.models.datetime.DateTimeRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.feature.share.R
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
import vn.pelrevex.feature.share.databinding.DateRangePickerViewBinding
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Combine DateRangePickerModalBottomSheet with our own date range view
 */
class DateRangePickerView: LinearLayout, BaseReportHandler, DateRangePickerModalBottomSheet.DateRangePickerDialogListener  {


    /**
     * Stays null until setupView, and a root tap with it null only writes a debug log.
     */
    private var activity: FragmentActivity? = null
    /**
     * Handed to each DatePickerDialogFormView and may still be null if setupView was never called.
     */
    private var fragmentManager: FragmentManager? = null
    private var mClickListener: ClickListener? = null
    /**
     * Assigned only in setupView, so choosing CUSTOM before setupView throws an
     * uninitialized-property exception; the same builder is reused, with a fresh view set on it
     * for each dialog.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private val delegate = BaseReportHandlerImpl()
    /**
     * The setter shows the range as "timeFrom - timeTo"; the initial value is set without running
     * the setter, so it never reaches the label.
     */
    var customDateRange: DateTimeRange = DateTimeRange("", "", "CUSTOM")
        set(value) {
            field = value
            updateUI(value)
        }
    /**
     * As with customDateRange, the TODAY default does not run the setter, so the label is empty
     * until something is assigned; the label shows whichever of the two properties was assigned
     * last.
     */
    var dateRangeType: DateRangeType = DateRangeType.TODAY
        set(value) {
            field = value
            updateUI(value)
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * The two shorter constructors call this one; inflating with this as parent attaches the
     * layout, and binding must exist before bindViewEvents and before any setter runs updateUI.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DateRangePickerViewBinding.inflate(LayoutInflater.from(context), this)
        bindViewEvents()
    }

    /**
     * Sets up everything a root tap and the CUSTOM dialog need; the builder is created from the
     * view's own context, not from the activity passed in.
     */
    fun setupView(activity: FragmentActivity, fragmentManager: FragmentManager, listener: ClickListener){
        this.mClickListener = listener
        this.activity = activity
        this.fragmentManager = fragmentManager
        this.materialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
    }

    private fun updateUI(value: DateRangeType) {
        // Looks up the type's string resource, so choosing CUSTOM first shows the CUSTOM name here
        // until a range is confirmed.
        binding.dateRangeContent.text = context.getString(value.nameResourceId)
    }

    private fun updateUI(value: DateTimeRange) {
        binding.dateRangeContent.text = "${value.timeFrom} - ${value.timeTo}"
    }


    private fun bindViewEvents(){
        // The listener is read when the click happens, so a later setClickListener or setupView
        // still takes effect.
        binding.btnSearch.setOnClickListener{ mClickListener?.onSearchButtonClick() }
        binding.root.setOnClickListener {
            activity?.let {
                // An empty result key is sent, and onDateRangeSelected does not use the key it
                // gets back.
                openDateRangePicker(it, this,"")
            }?:run {
                LogHelper.logDebug(this::class.java, "activity is null")
            }
        }
    }

    fun setClickListener(listener : ClickListener?){
        mClickListener = listener
    }

    private fun showDateTimeMaterialDialog(){
        LogHelper.logDebug("show dialog to select date")
        // A new form view for each dialog, so no earlier input carries over between openings.
        val view = DatePickerDialogFormView(this.context, fragmentManager)
        materialAlertDialogBuilder
            .setView(view)
            .setPositiveButton(R.string.common_ok){_, _ ->
                val dateRange = view.getDateRange()
                // Assigning here swaps the CUSTOM label for the picked dates before the listener
                // is notified.
                customDateRange = dateRange
                mClickListener?.onDateRangeChange(dateRange, DateRangeType.CUSTOM)

            }
            .setNegativeButton(R.string.common_cancel) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Callbacks the host gets from this view: the search tap, and every range change with its
     * type.
     */
    interface ClickListener{
        fun onSearchButtonClick()
        fun onDateRangeChange(range: DateTimeRange, type: DateRangeType)
    }

    /**
     * Assigned in the constructor before anything reads it; the updateUI overloads write to its
     * dateRangeContent.
     */
    lateinit var binding: DateRangePickerViewBinding

    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {
        // Like every other override below except onDateRangeSelected, this passes its arguments
        // straight to the delegate.
        delegate.openDatePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun openDateRangePicker(
        activity: FragmentActivity,
        listener: DateRangePickerModalBottomSheet.DateRangePickerDialogListener,
        resultKey: String?
    ) {
        delegate.openDateRangePicker(activity, listener, resultKey)
    }


    /**
     * Runs when the bottom sheet reports a choice; assigning dateRangeType first updates the label
     * in both branches.
     */
    override fun onDateRangeSelected(item: DateRangeType, resultKey: String) {
        dateRangeType = item
        // CUSTOM has no fixed range, so the listener is only told after the dialog's OK with the
        // dates typed in.
        if(item == DateRangeType.CUSTOM){
            showDateTimeMaterialDialog()
        }else{
            // Named types report the range from dateRangeType.dateTimeRange, which this class
            // reads without changing.
            mClickListener?.onDateRangeChange(dateRangeType.dateTimeRange, item)
        }
    }

    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        delegate.openDepartmentPicker(activity, listener)
    }

    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        delegate.openDocumentTypePicker(activity, listener)
    }

    override fun openDriverPicker(
        activity: FragmentActivity,
        listener: DriverPickerModalBottomSheetFragment.DriverDialogListener,
        resultKey: String?
    ) {
        delegate.openDriverPicker(activity, listener, resultKey)
    }

    override fun openEnumPicker(
        activity: FragmentActivity,
        listener: EnumPickerModalBottomSheetFragment.EnumPickerDialogListener,
        enumPickerType: EnumPickerType,
        resultKey: String?
    ) {
        delegate.openEnumPicker(activity, listener, enumPickerType, resultKey)
    }

    override fun openItemPicker(
        activity: FragmentActivity,
        listener: ItemPickerModalBottomSheetFragment.ItemPickerBottomSheetListener,
        itemPickerType: ItemPickerType,
        resultKey: String?
    ) {
        delegate.openItemPicker(activity, listener, itemPickerType, resultKey)
    }

    override fun openLicenseRankPicker(
        activity: FragmentActivity,
        listener: LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener
    ) {
        delegate.openLicenseRankPicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        delegate.openReminderTypePicker(activity, listener)
    }

    override fun openServicePackagePicker(
        activity: FragmentActivity,
        listener: ServicePackagePickerModalBottomSheetFragment.ServicePackageDialogListener,
        resultKey: String?
    ) {
        delegate.openServicePackagePicker(activity, listener, resultKey)
    }

    override fun openTimePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Int, Int) -> Unit
    ) {
        delegate.openTimePicker(activity, titleResourceId, currentMillis, callback)
    }

    override fun showAppPrivacyBottomSheet(activity: FragmentActivity) {
        delegate.showAppPrivacyBottomSheet(activity)
    }

    override fun showDevicePickerMulti(
        activity: FragmentActivity,
        listener: DevicePickerMultiBottomSheetFragment.DevicePickerMultiListener,
        startListDevices: List<DeviceDetail>,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        // Arguments are passed in the same order the delegate takes them, including the starting
        // device list.
        delegate.showDevicePickerMulti(
            activity, listener, startListDevices, includeSubAccount, deviceFilterParameter
        )
    }

    override fun showDevicePickerSingle(
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter
    ) {
        delegate.showDevicePickerSingle(activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showForgotPasswordBottomSheet(activity: FragmentActivity) {
        delegate.showForgotPasswordBottomSheet(activity)
    }

    /**
     * Unlike most other pickers here, this one takes a non-null result key.
     */
    override fun showSwitchAccountBottomSheet(activity: FragmentActivity, listener: SwitchAccountModalBottomSheet.AccountClickedListener, resultKey: String) {
        delegate.showSwitchAccountBottomSheet(activity, listener, resultKey)
    }
}
