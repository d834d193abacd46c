/*
 * Passes each emitted form, cast to UserAddFormData, to the fragment's confirm dialog.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlinx.coroutines.flow.FlowCollector

internal class UserAddFragmentBindViewModelBindTo6Collector<T>(
    private val fragment: UserAddFragment,
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other type fails this cast with ClassCastException.
        val data = value as UserAddFormData
        fragment.showConfirmDialog(data)
    }
}
