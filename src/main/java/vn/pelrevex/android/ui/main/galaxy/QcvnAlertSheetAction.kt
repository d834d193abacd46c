/*
 * Opens the activity's QCVN standard alert bottom sheet when invoked, passing an empty first
 * argument.
 */
package vn.pelrevex.android.ui.main.galaxy

class QcvnAlertSheetAction(private val activity: MainGalaxyActivity) : () -> Unit {
    override fun invoke() {
        activity.openQCVNStandardAlertDeviceBottomSheet("", activity)
    }
}
