/*
 * API response carrying wallet cards; result defaults to an empty list but may be null.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class WalletCardResponse(
    val result: List<WalletCard>? = emptyList()
) : BaseAPIResponse()
