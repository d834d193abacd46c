/*
 * Invoking delegates to the activity view model's handleSaveGovAlertSetting.
 */
package vn.pelrevex.android.ui.main.galaxy

class SaveGovAlertAction(private val activity: MainGalaxyActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.handleSaveGovAlertSetting()
    }
}
