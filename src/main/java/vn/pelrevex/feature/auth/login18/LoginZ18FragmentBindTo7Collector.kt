/*
 * Collector form of the login list binding: each emitted List<Login> is handed unchanged to
 * handleLoginListResult.
 */
package vn.pelrevex.feature.auth.login18

import vn.pelrevex.domain.models.login.Login
import kotlinx.coroutines.flow.FlowCollector

private class LoginZ18FragmentBindTo7Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<List<Login>> {
    override suspend fun emit(value: List<Login>) {
        fragment.handleLoginListResult(value)
    }
}
