package vn.pelrevex.domain.models.user

import com.squareup.moshi.Json
import vn.pelrevex.domain.common.ItemPickerable

/**
 * Every field defaults to null, so a no-argument construction is valid.
 */
data class WalletCard(
    @Json(name = "id") val cardId: Int? = null,
    val userId: Int? = null,
    val serviceId: Int? = null,
    val actionType: Int? = null,
    val card: Int? = null
) : ItemPickerable {
    // String form of the id for the picker; empty when the id is missing
    override val id: String get() = cardId?.toString() ?: ""
}
