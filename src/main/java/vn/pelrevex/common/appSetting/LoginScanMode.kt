/*
 * Converts a stored login scan mode id to its entry; ids 1 to 4 map one to one, and anything else,
 * such as 0, becomes NONE.
 */
package vn.pelrevex.common.appSetting

enum class LoginScanMode(val id: Int) {
    NONE(id = 1),
    IMEI(id = 2),
    ACCOUNT(id = 3),
    IMEI_ACCOUNT(id = 4);

    companion object {
        fun parseFromSetting(id: Int): LoginScanMode {
            return when (id) {
                1 -> NONE
                2 -> IMEI
                3 -> ACCOUNT
                4 -> IMEI_ACCOUNT
                else -> NONE
            }
        }
    }
}
