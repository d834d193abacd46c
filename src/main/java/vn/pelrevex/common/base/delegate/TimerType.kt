/*
 * Timer kinds, each carrying its repeat interval in milliseconds.
 */
package vn.pelrevex.common.base.delegate

enum class TimerType {
    DEVICE_LIST,
    DEVICE_ONE,
    MAP;

    val interval: Long
        get() = when (this) {
            DEVICE_LIST, MAP -> 10000L  // 10s
            DEVICE_ONE -> 5000L    // 5s
        }
}
