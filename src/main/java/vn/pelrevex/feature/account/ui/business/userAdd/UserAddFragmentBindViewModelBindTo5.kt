/*
 * Keeps the fragment's form data in step with the view model's emissions while the owner is at
 * least STARTED, redrawing the form only when asked.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun bindViewModelBindTo5(
    owner: LifecycleOwner,
    item: Flow<UserAddFormData>,
    fragment: UserAddFragment
) {
    val state = Lifecycle.State.STARTED

    owner.repeatOnLifecycle(state) {
        item.collect(object : FlowCollector<UserAddFormData> {
            override suspend fun emit(value: UserAddFormData) {
                // The fragment gets its own copy, so setting fields on fragment.formData does not
                // change the emitted instance.
                fragment.formData = value.copy()

                if (value.needUpdate) {
                    fragment.updateFormUI(value)
                }
            }
        })
    }
}
