/*
 * Passes sign-in, sign-out and password recovery to AuthRepository and returns its Flows
 * unchanged.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.repository.AuthRepository

class AuthUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    fun signIn(infoBody: SignInBody): Flow<LoginResponse> {
        return repository.signIn(infoBody)
    }

    fun signOut(infoBody: SignOutBody): Flow<LogoutResponse> {
        return repository.signOut(infoBody)
    }

    /**
     * Unlike signIn and signOut, this takes a raw RequestBody instead of a typed body, yet it
     * returns the same LoginResponse type as signIn.
     */
    fun forgotPassword(body: RequestBody): Flow<LoginResponse> {
        return repository.forgotPassword(body)

    }

}
