/*
 * Collector form of the input-validity binding: every emitted Boolean goes straight to
 * displayUiValidInput.
 */
package vn.pelrevex.feature.auth.login18

import kotlinx.coroutines.flow.FlowCollector

private class LoginZ18FragmentBindTo5Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.displayUiValidInput(value)
    }
}
