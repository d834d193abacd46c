/*
 * Converts a stored login style id to a style; the ids are not contiguous, since 1 to 6 are
 * followed by 18 and 24.
 */
package vn.pelrevex.common.appSetting

enum class LoginStyle(val id: Int) {
    ONE(id = 1),
    TWO(id = 2),
    THREE(id = 3),
    FOUR(id = 4),
    FIVE(id = 5),
    FIVE_BACKGROUND(id = 6),
    Z18(id = 18),
    Z24(id = 24);

    companion object {
        fun parseFromSetting(id: Int): LoginStyle {
            // Any id outside those eight, for example 7 or 17, falls back to ONE.
            return when (id) {
                18 -> Z18
                24 -> Z24
                1 -> ONE
                2 -> TWO
                3 -> THREE
                4 -> FOUR
                5 -> FIVE
                6 -> FIVE_BACKGROUND
                else -> ONE
            }
        }
    }
}
