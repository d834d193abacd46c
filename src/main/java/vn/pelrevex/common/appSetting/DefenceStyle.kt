/*
 * Converts a stored defence style id to its entry; 1 to 3 map directly, and any other id falls
 * back to BASIC.
 */
package vn.pelrevex.common.appSetting

enum class DefenceStyle(val id: Int) {
    BASIC(id = 1),
    ENGINE(id = 2),
    POWER(id = 3);

    companion object {
        fun parseFromSetting(id: Int): DefenceStyle {
            return when (id) {
                1 -> BASIC
                2 -> ENGINE
                3 -> POWER
                else -> BASIC
            }
        }
    }
}
