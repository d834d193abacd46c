package vn.pelrevex.feature.auth.login18

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.flow.FlowCollector

private class LoginZ18FragmentBindTo7Collector(private val fragment: LoginZ18Fragment) :
    FlowCollector<List<Task<AuthResult>>> {
    /**
     * Forwards the list unchanged, so empty lists and ordering are left to handleLoginListResult.
     */
    override suspend fun emit(value: List<Task<AuthResult>>) {
        fragment.handleLoginListResult(value)
    }
}
