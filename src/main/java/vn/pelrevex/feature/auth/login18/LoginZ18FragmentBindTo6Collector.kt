package vn.pelrevex.feature.auth.login18

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

private class LoginZ18FragmentBindTo6Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False does nothing; the cast throws unless fragment implements
        // EmailConfirmDialogListener, and requireActivity throws when detached.
        if (value) {
            fragment.showEmailConfirmBottomSheet(
                fragment.requireActivity(),
                fragment as EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
            )
        }
    }
}
