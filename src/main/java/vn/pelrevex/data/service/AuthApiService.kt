package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody

/**
 * The paths have no leading "/", so they resolve against the base URL's path (".../api/"), as
 * CommonApiService's "auth/login" does. A non-2xx status makes each call throw HttpException.
 */
interface AuthApiService {

    /**
     * The same request as CommonApiService.signIn.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/login")
    suspend fun signIn(@Body body: SignInBody): LoginResponse

    /**
     * The body names the app and the Firebase token, so the server stops pushing to this device.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/logout")
    suspend fun signOut(@Body body: SignOutBody): LogoutResponse

    /**
     * The caller's multipart form ("email", "domain") goes out as is, with its own content type.
     */
    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body body: RequestBody): LoginResponse
}
