/*
 * Maps each reminder kind to a fixed integer code; the codes skip 1 through 3.
 */
package vn.pelrevex.domain.models.remind

enum class ReminderType(val type: Int) {
    NONE(0),
    OTHER(4),
    MAINTENANCE(5)
}
