/*
 * Finds the entry whose id matches by scanning entries, so new entries parse without edits;
 * unknown ids give ADVANCED.
 */
package vn.pelrevex.common.appSetting

enum class DeviceListStyle(val id: Int) {
    ADVANCED(id = 1),
    EXPERT(id = 2);

    companion object {
        fun parseFromSetting(id: Int): DeviceListStyle {
            return DeviceListStyle.entries.firstOrNull { it.id == id } ?: ADVANCED
        }
    }
}
