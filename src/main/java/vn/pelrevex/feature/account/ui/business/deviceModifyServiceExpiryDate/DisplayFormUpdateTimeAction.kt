/*
 * Writes the target device's update time into the fragment's updateTime input when invoked.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import vn.pelrevex.common.utils.DeviceHelper

/**
 * Shows the target device's update time in the form
 */
internal class DisplayFormUpdateTimeAction(
    private val form: DeviceModifyServiceExpiryFormData,
    private val fragment: DeviceModifyServiceExpiryFragment,
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        /**
         * Bind update time from target device
         */
        fun updateTimeText() {
            // Nothing is written when the form has no target device or its updatetimeUTC is null;
            // the Long value serves only as a guard, because the text comes from
            // DeviceHelper.getUpdateDateTime.
            form.targetDevice?.let { device ->
                device.updatetimeUTC?.toLong()?.let { updateTimeUTC ->
                    fragment.binding.updateTime.inputText =
                        DeviceHelper.getUpdateDateTime(form.targetDevice)
                }
            }
        }
        updateTimeText()
    }
}
