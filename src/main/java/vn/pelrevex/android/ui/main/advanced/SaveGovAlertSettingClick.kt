package vn.pelrevex.android.ui.main.advanced

/**
 * Click callback that asks the activity's view model to run handleSaveGovAlertSetting.
 */
internal class SaveGovAlertSettingClick(private val context: MainAdvancedActivity) : () -> Unit {
    override fun invoke() {
        context.viewModel.handleSaveGovAlertSetting()
    }
}
