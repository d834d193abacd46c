/*
 * API response carrying one wallet point record; result defaults to null.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class WalletPointResponse(
    val result: WalletPoint? = null
) : BaseAPIResponse()
