/*
 * Collector form of the bottom-sheet trigger: each true emission shows the email confirmation
 * sheet and hands it the host activity and the fragment.
 */
package vn.pelrevex.feature.auth.login18

import kotlinx.coroutines.flow.FlowCollector

private class LoginZ18FragmentBindTo6Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False does nothing; requireActivity throws when detached.
        if (value) {
            fragment.showEmailConfirmBottomSheet(
                fragment.requireActivity(),
                fragment
            )
        }
    }
}
