package vn.pelrevex.domain.models.alertGov

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The devices whose data did not reach the government server; timestamp is the server time (ms).
 */
data class GovAlertResponse(
    val result: List<GovDevice>? = emptyList(),
    val timestamp: Long? = null,
) : BaseAPIResponse()
