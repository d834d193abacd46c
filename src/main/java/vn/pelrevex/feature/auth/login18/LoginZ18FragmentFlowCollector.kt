/*
 * Lets an untyped flow be collected straight into LoginZ18Fragment, with the type check done in
 * emit.
 */
package vn.pelrevex.feature.auth.login18

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects any flow for LoginZ18Fragment: AuthState values are shown through displayAuthState;
 * values of other types are not the screen's to show and are skipped.
 */
internal class LoginZ18FragmentFlowCollector(private val fragment: LoginZ18Fragment) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value fails the check and is skipped like any other value.
        if (value is AuthState) fragment.displayAuthState(value)
    }
}
