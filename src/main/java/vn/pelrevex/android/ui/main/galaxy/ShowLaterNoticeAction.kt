/*
 * Invoking delegates to the activity view model's handleShowLaterServiceNotice.
 */
package vn.pelrevex.android.ui.main.galaxy

class ShowLaterNoticeAction(private val activity: MainGalaxyActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.handleShowLaterServiceNotice()
    }
}
