/*
 * Sensor categories carrying a type string, plus derived icon, tint color and adapter view type.
 */
package vn.pelrevex.common.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import vn.pelrevex.common.R

enum class SensorType(val typeName: String) {
    FUEL("fuel"),
    BATTERY("battery"),
    TEMPERATURE("temperature"),
    HUMID("humid"),
    PRESSURE("pressure"),
    SWITCH("switch"),
    OTHER("other");

    val iconResourceId: Int
        @DrawableRes get() = when (this) {
            FUEL -> R.drawable.icons8_gas_station
            // BATTERY, SWITCH and OTHER share this one icon.
            BATTERY -> R.drawable.icons8_select
            TEMPERATURE -> R.drawable.icons8_temperature
            HUMID -> R.drawable.icons8_blur
            PRESSURE -> R.drawable.icons8_pressure
            SWITCH -> R.drawable.icons8_select
            OTHER -> R.drawable.icons8_select
        }

    val colorResourceId: Int
        /**
         * Only FUEL and TEMPERATURE get distinct colors, and every other type falls to dark gray.
         */
        @ColorRes get() = if (this == FUEL) {
            R.color.color_google_blueberry
        } else if (this == TEMPERATURE) {
            R.color.color_danger
        } else {
            R.color.color_gray_dark
        }

    /**
     * View type for an item adapter: 1 for FUEL and 0 for every other sensor.
     */
    val viewItemAdapterId: Int
        get() = if (this == FUEL) 1 else 0
}
