/*
 * Holds one email or phone link for a user; every field defaults to null, and key is the only one
 * that can be reassigned.
 */
package vn.pelrevex.domain.models.user

data class UserLink(
    val id: Int? = null,
    val name: String? = null,
    val type: Int? = null,//1 = email,2= phone
    val userId: Int? = null,
    var key: String? = null,
    val description: String? = null,
    val createdAt: Long? = null,
    val userName: String? = null,
)
