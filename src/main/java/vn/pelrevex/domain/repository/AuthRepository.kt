/*
 * Declares the three auth calls. signIn and forgotPassword both answer with a LoginResponse, and
 * signOut answers with a LogoutResponse.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody

/**
 * Sign-in, sign-out and password reset against the auth endpoints; each call is a cold Flow of the
 * server's answer.
 */
interface AuthRepository {

    /**
     * infoBody carries the sign-in fields. The response type is shared with forgotPassword.
     */
    fun signIn(infoBody: SignInBody): Flow<LoginResponse>

    fun signOut(infoBody: SignOutBody): Flow<LogoutResponse>

    /**
     * body is the multipart form ("email", "domain") the reset screen builds.
     */
    fun forgotPassword(body: RequestBody): Flow<LoginResponse>
}
