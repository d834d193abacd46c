/*
 * Click callback that opens the QCVN standard alert device bottom sheet on the activity.
 */
package vn.pelrevex.android.ui.main.advanced

internal class QcvnAlertDeviceClick(private val context: MainAdvancedActivity) : () -> Unit {
    override fun invoke() {
        context.openQCVNStandardAlertDeviceBottomSheet("", context)
    }
}
