/*
 * Connects AuthRepository to AuthApiService for sign-in, sign-out and password reset, passing each
 * body through untouched.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.AuthApiService
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.repository.AuthRepository

/**
 * Each method wraps one AuthApiService call in a cold flow: the request runs on every collection
 * and a failing call throws to the collector.
 */
class AuthRepositoryImpl(private val apiService: AuthApiService) : AuthRepository {

    /**
     * SignInBody goes out as JSON, as set by the Content-Type header on AuthApiService.signIn.
     */
    override fun signIn(infoBody: SignInBody): Flow<LoginResponse> = flow {
        emit(apiService.signIn(infoBody))
    }

    override fun signOut(infoBody: SignOutBody): Flow<LogoutResponse> = flow {
        emit(apiService.signOut(infoBody))
    }

    /**
     * The caller's multipart body is the same object on every collection, and the reply is decoded
     * as LoginResponse, like signIn.
     */
    override fun forgotPassword(body: RequestBody): Flow<LoginResponse> = flow {
        emit(apiService.forgotPassword(body))
    }
}
