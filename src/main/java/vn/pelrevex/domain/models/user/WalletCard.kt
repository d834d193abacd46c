package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.common.ItemPickerable

/**
 * Every field defaults to null, so a no-argument construction is valid.
 */
data class WalletCard(
    val id: Int? = null,
    val userId: Int? = null,
    val serviceId: Int? = null,
    val actionType: Int? = null,
    val card: Int? = null
) : ItemPickerable {
    // String form of the id for the picker; empty when the id is missing
    override fun getId(): String = id?.toString() ?: ""
}
