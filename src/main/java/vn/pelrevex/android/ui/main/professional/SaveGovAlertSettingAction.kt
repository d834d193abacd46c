/*
 * Action that asks the activity's view model to save the gov alert setting.
 */
package vn.pelrevex.android.ui.main.professional

internal class SaveGovAlertSettingAction(
    private val activity: MainProfessionalActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.handleSaveGovAlertSetting()
    }
}
