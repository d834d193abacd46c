/*
 * Holds a user's point balance as plain data; every field defaults to null.
 */
package vn.pelrevex.domain.models.user

data class WalletPoint(
    val id: Int? = null,
    val point: Int? = null,
    val userId: Int? = null
)
