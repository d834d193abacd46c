/*
 * Action that hands showing the service notice later to the activity's view model.
 */
package vn.pelrevex.android.ui.main.professional

internal class ShowLaterServiceNoticeAction(
    private val activity: MainProfessionalActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.handleShowLaterServiceNotice()
    }
}
