/*
 * Converts a stored device action id to a shape; 1 gives CIRCLE, while 2 and every unknown id give
 * ROUNDED_RECTANGLE.
 */
package vn.pelrevex.common.appSetting

enum class DeviceActionStyle(val id: Int) {
    CIRCLE(id = 1),
    ROUNDED_RECTANGLE(id = 2);

    companion object {
        fun parseFromSetting(id: Int): DeviceActionStyle {
            return when (id) {
                1 -> CIRCLE
                2 -> ROUNDED_RECTANGLE
                else -> ROUNDED_RECTANGLE
            }
        }
    }
}
