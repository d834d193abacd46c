package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The distributor of the asking user.
 */
data class DistributorResponse(
    val result: Distributor? = null
) : BaseAPIResponse()
