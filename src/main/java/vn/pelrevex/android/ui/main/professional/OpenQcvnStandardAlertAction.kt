/*
 * Click action that opens the activity's QCVN standard alert device bottom sheet.
 */
package vn.pelrevex.android.ui.main.professional

internal class OpenQcvnStandardAlertAction(
    private val activity: MainProfessionalActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openQCVNStandardAlertDeviceBottomSheet("", activity)
    }
}
