/*
 * Holds one account and maps its type code to a UserType.
 */
package vn.pelrevex.domain.models.user

/**
 * An account as the user tree, the pickers and AppState hold it: identity, place in the hierarchy
 * and device counts. UserParcelable builds it positionally, so keep this order. type is a
 * UserType code ("0", "1", "4"); stockDevice and totalDevice arrive as text.
 */
data class User(
    val id: String? = null,
    val path: String? = null,
    val username: String? = null,
    val type: String? = null,
    var name: String? = null,
    val parentId: String? = null,
    val aliasId: String? = null,
    val stockDevice: String? = null,
    val totalDevice: String? = null,
    val distributorId: Int? = null,
) {
    /**
     * Same mapping as UserProfile.getUserType: anything but ADMIN or DISTRIBUTOR, null included,
     * is USER.
     */
    val userType: UserType
        get() = when (type) {
            // type is compared as an exact string, so a code with extra spaces or in another form
            // falls through to USER. Only these two codes map elsewhere.
            UserType.ADMIN.type -> UserType.ADMIN
            UserType.DISTRIBUTOR.type -> UserType.DISTRIBUTOR
            else -> UserType.USER
        }
}
