/*
 * Maps stored integer ids to app style variants and reports which variants have reports; the when
 * over this is exhaustive, so a new entry will not compile until it is classified.
 */
package vn.pelrevex.common.appSetting

enum class AppStyle(val id: Int) {
    DEMO(id = -1),
    BIKE(id = 0),
    ADVANCED(id = 1),
    BASIC(id = 2),
    SMART(id = 3),
    GALAXY(id = 4),
    PROFESSIONAL(id = 5);

    fun hasReportFeature(): Boolean {
        return when (this) {
            GALAXY, PROFESSIONAL, ADVANCED -> true
            BIKE, BASIC, SMART, DEMO -> false
        }
    }

    companion object {
        /**
         * Every id outside -1 to 5 falls back to ADVANCED, which has reports.
         */
        fun parseFromSetting(id: Int): AppStyle {
            return when (id) {
                -1 -> DEMO
                0 -> BIKE
                1 -> ADVANCED
                2 -> BASIC
                3 -> SMART
                4 -> GALAXY
                5 -> PROFESSIONAL
                else -> ADVANCED
            }
        }
    }
}
