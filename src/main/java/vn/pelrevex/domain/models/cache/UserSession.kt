/*
 * Holds a login token with its username and login time, both as strings.
 */
package vn.pelrevex.domain.models.cache

data class UserSession(
    val token: String,
    val username: String,
    val loggedInAt: String
)
