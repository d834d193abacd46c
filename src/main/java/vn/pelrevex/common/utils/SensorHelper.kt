/*
 * Turns a sensor's free-text type into a SensorType and builds a display string for its value.
 * Type names are uppercased and matched to enum constants by name. A null or unknown type raises
 * inside valueOf, is reported to Sentry and falls back to OTHER.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.models.SensorType
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.sensor.SensorParameter

class SensorHelper {
    companion object {
        fun getSensorType(sensor: Sensor): SensorType {
            return try {
                SensorType.valueOf(sensor.type?.uppercase() ?: "")
            } catch (ex: Throwable) {
                SentryHelper.capture(ex)
                SensorType.OTHER
            }
        }

        fun getSensorTypeByParameter(parameter: SensorParameter?): SensorType {
            return parameter?.let {
                try {
                    SensorType.valueOf(it.typeSensor?.uppercase() ?: "")
                } catch (ex: Throwable) {
                    SentryHelper.capture(ex)
                    SensorType.OTHER
                }
            } ?: SensorType.OTHER
        }

        fun getIconResourceId(sensor: Sensor?): Int {
            return try {
                SensorType.valueOf(sensor?.type?.uppercase() ?: "").iconResourceId
            } catch (ex: Throwable) {
                SentryHelper.capture(ex)
                SensorType.OTHER.iconResourceId
            }
        }

        fun getFormattedValue(item: Sensor): String {
            val value = item.value ?: ""
            // Trimmed so a blank unit is treated as absent.
            val unit = (item.unit ?: "").trim()
            val maxValue = item.maxValue ?: ""
            val type = getSensorType(item)
            return if (unit.isEmpty()) {
                // Fuel shows value over capacity: value 30, maxValue 60 and unit L give 30 / 60
                // (L). A non-fuel value of 25 with no unit gives just 25.
                if (type == SensorType.FUEL) "%s / %s".format(value, maxValue)
                else "%s".format(value)
            } else {
                if (type == SensorType.FUEL) "%s / %s (%s)".format(value, maxValue, unit)
                else "%s (%s)".format(value, unit)
            }
        }

    }
}
