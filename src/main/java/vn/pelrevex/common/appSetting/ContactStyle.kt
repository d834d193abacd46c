/*
 * Maps a stored contact style id to its entry; ids other than 1 and 2 give BASIC.
 */
package vn.pelrevex.common.appSetting

enum class ContactStyle(val id: Int) {
    BASIC(id = 1), GALAXY(id = 2);

    companion object {
        fun parseFromSetting(id: Int): ContactStyle {
            return when (id) {
                1 -> BASIC
                2 -> GALAXY
                else -> BASIC
            }
        }
    }
}
