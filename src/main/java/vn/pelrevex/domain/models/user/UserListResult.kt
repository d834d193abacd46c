/*
 * Carries a list of users with a separate totalRecord count that is not derived from the list's
 * size; content may be null as well as empty.
 */
package vn.pelrevex.domain.models.user

data class UserListResult (
    val content: List<User>?,
    val totalRecord: Int,
)
