/*
 * Lists the kinds of user role; each constant's type string is the same as its own name, so the
 * name and the type hold the same text.
 */
package vn.pelrevex.domain.models.user

/**
 * Các loại role cho user trên hệ thống.
 */
enum class UserRoleType(val type: String) {
    MANAGE("MANAGE"),

    MANAGE_VN("MANAGE_VN"),

    DISTRIBUTOR("DISTRIBUTOR"),

    DISTRIBUTOR_VN("DISTRIBUTOR_VN"),

    DISTRIBUTOR_CTV("DISTRIBUTOR_CTV"),

    MONITOR("MONITOR"),

    PERSONAL("PERSONAL"),

    END_USER("END_USER"),

    END_USER_CTV("END_USER_CTV"),

    USER("USER"),

    USER_BASIC("USER_BASIC"),

    FOREIGN("FOREIGN")
}
