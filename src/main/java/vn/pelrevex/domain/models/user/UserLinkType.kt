/*
 * Names the integer link types, whose value matches the number stored in UserLink.type.
 */
package vn.pelrevex.domain.models.user

enum class UserLinkType(val value: Int) {
    EMAIL(1),
    PHONE(2)
}
