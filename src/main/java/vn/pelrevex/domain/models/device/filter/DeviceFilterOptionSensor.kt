/*
 * Sensor filter choices with integer codes 0 to 6, which DeviceFilterParameter joins into option
 * text.
 */
package vn.pelrevex.domain.models.device.filter

enum class DeviceFilterOptionSensor(val value: Int) : DeviceFilterOption {
    FUEL(0),
    BATTERY(1),
    TEMPERATURE(2),
    HUMIDITY(3),
    PRESSURE(4),
    SWITCH(5),
    OTHER(6),
}
