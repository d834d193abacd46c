/*
 * Three scene kinds, each tagged with a number; id is not kept as a property.
 */
package vn.pelrevex.android.util

enum class SceneType(id:Int) {
    DeviceEvent(1),
    Notice(2),
    Ticket(3),
}
