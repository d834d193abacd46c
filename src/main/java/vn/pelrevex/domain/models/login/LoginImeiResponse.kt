package vn.pelrevex.domain.models.login

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The answer to a login by IMEI; a null result means no account was found.
 */
data class LoginImeiResponse(
    val result: LoginImeiModel? = null
) : BaseAPIResponse()
