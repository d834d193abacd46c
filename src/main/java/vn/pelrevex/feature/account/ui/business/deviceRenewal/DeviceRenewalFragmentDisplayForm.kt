/*
 * Shows the target device's update time in the fragment's updateTime field.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import vn.pelrevex.common.utils.DeviceHelper

internal class DeviceRenewalFragmentDisplayForm(
    private val form: DeviceRenewalFormData,
    private val fragment: DeviceRenewalFragment,
) : () -> Unit {
    override fun invoke() {
        // This runs only when targetDevice and updatetimeUTC are both non-null; otherwise the
        // field keeps its earlier text.
        form.targetDevice?.updatetimeUTC?.let {
            fragment.binding.updateTime.inputText =
                DeviceHelper.getUpdateDateTime(
                    form.targetDevice
                )
        }
    }
}
