/*
 * Holds one sensor's reading and turns it into display text. A null name or unit becomes empty
 * text, and a null value or maxValue becomes 0. The fuel text also adds a whole-number percentage
 * of value over maxValue.
 */
package vn.pelrevex.domain.models.sensor

import kotlin.math.roundToInt

data class Sensor(
    val id: Int,
    var name: String?,
    var unit: String?,
    var type: String?,
    val value: Double?,
    var maxValue: Double?,
    var isOnline: Boolean?
) {
    fun getSensorName(): String {
        return name ?: ""
    }

    /**
     * A non-empty unit is wrapped in parentheses, so L becomes (L). The callers check for an empty
     * result to leave the unit out.
     */
    private fun getFormattedUnit(): String {
        var unit = unit ?: ""
        if (unit.isNotEmpty()) {
            unit = String.format("(%s)", unit)
        }
        return unit
    }

    fun getFormattedDisplayFuel(): String {
        val unit = getFormattedUnit()
        val value = getValueFloat()
        val maxValue = getMaxValueFloat()
        val percentRemaining = getPercentRemaining().toString()
        return if (unit.isEmpty()) {
            String.format("%s / %s | %s", value, maxValue, percentRemaining)
        } else {
            // For value 25, maxValue 50 and unit L, this gives "25.0 / 50.0 (L) | 50 %". The
            // branch without a unit has no percent sign.
            String.format("%s / %s %s | %s %%", value, maxValue, unit, percentRemaining)
        }
    }

    fun getFormattedDisplayOther(withMaxValue: Boolean = false): String {
        val unit = getFormattedUnit()
        val value = getValueFloat()
        val maxValue = getMaxValueFloat()
        return if (unit.isEmpty()) {
            if (withMaxValue) String.format("%s / %s", value, maxValue)
            else String.format("%s", value)
        } else {
            if (withMaxValue) String.format("%s / %s %s", value, maxValue, unit)
            else String.format("%s %s", value, unit)
        }
    }

    fun getPercentRemaining(): Int {
        val maxValue = getMaxValueFloat()
        val value = getValueFloat()
        // A zero or null maxValue gives 0 instead of dividing. The result is not capped, so for
        // value 1 and maxValue 3 it gives 33.
        val remain = if (maxValue != 0.0f) (value / maxValue) else 0.0f
        return (remain * 100).roundToInt()
    }

    /**
     * The parameter is used only when the field is null.
     */
    private fun getMaxValueFloat(value: Float = 0.0f): Float {
        return maxValue?.toFloat() ?: value
    }

    private fun getValueFloat(value: Float = 0.0f): Float {
        return this.value?.toFloat() ?: value
    }
}
