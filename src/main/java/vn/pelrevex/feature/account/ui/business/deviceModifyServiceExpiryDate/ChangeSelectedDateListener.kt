/*
 * Forwards each picked date, a Long, to the fragment's view model as a ChangeSelectedDate UI
 * event.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

internal class ChangeSelectedDateListener(private val fragment: DeviceModifyServiceExpiryFragment) : ((Long) -> Unit) {
    override fun invoke(args: Long) {
        fragment.viewModel.handlerUIEvent(DeviceModifyServiceExpiryUiEvent.ChangeSelectedDate(args))
    }
}
