package vn.pelrevex.domain.models.login

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The answer to a logout; only its status matters, result is whatever the server adds.
 */
data class LogoutResponse(
    val result: Any? = null
) : BaseAPIResponse()
