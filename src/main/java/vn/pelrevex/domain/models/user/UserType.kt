package vn.pelrevex.domain.models.user

/**
 * Các loại user
 */
enum class UserType(val type: String) {
    /**
     * Codes are strings that do not follow declaration order: USER is "4", not "2".
     */
    ADMIN("0"),
    DISTRIBUTOR("1"),
    USER("4")
}
