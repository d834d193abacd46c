package vn.pelrevex.android.ui.main.advanced

/**
 * Click callback that asks the activity's view model to run handleShowLaterServiceNotice.
 */
internal class ShowLaterServiceNoticeClick(private val context: MainAdvancedActivity) : () -> Unit {
    override fun invoke() {
        context.viewModel.handleShowLaterServiceNotice()
    }
}
