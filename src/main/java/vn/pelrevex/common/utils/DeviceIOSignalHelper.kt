/*
 * Turns a device's I/O signal into what the UI shows: a text value, an icon and a color resource.
 * Each of the three methods switches on signal.signalType and reads valueInt, valueDouble,
 * valueBoolean or isOnline as that type needs, with a fallback for types it doesn't list. They
 * keep no state, so they can be called in any order.
 */
package vn.pelrevex.common.utils

import android.content.Context
import java.text.DecimalFormat
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

class DeviceIOSignalHelper {

    companion object {
        fun getFormattedValue(context : Context, signal : DeviceIOSignal): String {
            return when(signal.signalType) {
                IOSignalType.IGNITION,
                IOSignalType.ENGINE,
                IOSignalType.AIR,
                IOSignalType.DEFENCE -> {
                    // Only a value of exactly 1 means on; 0, other numbers and null all show off.
                    if (signal.valueInt == 1) context.getString(R.string.common_status_on) else context.getString(R.string.common_status_off)
                }
                IOSignalType.DOOR -> {
                    if (signal.valueInt == 1) context.getString(R.string.common_status_open) else context.getString(R.string.common_status_closed)
                }
                // GSM and BATTERY show the integer as a percentage, so 72 gives "72 %" and null
                // gives "0 %".
                IOSignalType.GSM,
                IOSignalType.BATTERY -> {
                    "${signal.valueInt ?: 0} %"
                }
                IOSignalType.EXTERNAL_BATTERY -> {
                    // Formatted with the default locale's symbols, so 12.46 gives "12.5 V" and
                    // some locales use a comma as separator.
                    val value = signal.valueDouble ?: 0.0
                    "${DecimalFormat("#.#").format(value)} V"
                }
                IOSignalType.GPS -> {
                    "${signal.valueInt ?: 0}"
                }
                else -> ""
            }
        }

        fun getDrawableResourceId(signal : DeviceIOSignal): Int {
            return when(signal.signalType) {
                IOSignalType.IGNITION -> R.drawable.flaticon_power_switch_thin
                IOSignalType.ENGINE -> R.drawable.ic_icons8_engine
                IOSignalType.AIR -> R.drawable.flaticon_snow_flake
                IOSignalType.DEFENCE -> {
                    if (signal.valueInt == 1) R.drawable.outline_gpp_good_24 else R.drawable.outline_gpp_maybe_24
                }
                IOSignalType.DOOR -> R.drawable.flaticon_car_door
                IOSignalType.GSM -> R.drawable.flaticon_gsm_tow
                IOSignalType.BATTERY -> {
                    // Charging wins over level; otherwise a null level counts as 0, so 25 gives
                    // empty, 50 medium, and 80 or more full.
                    val value = signal.valueInt ?: 0
                    when {
                        signal.valueBoolean == true -> R.drawable.flaticon_battery_charging
                        value < 30 -> R.drawable.flaticon_battery_empty
                        value < 80 -> R.drawable.flaticon_battery_medium
                        else -> R.drawable.flaticon_battery_full
                    }
                }
                IOSignalType.EXTERNAL_BATTERY -> R.drawable.flaticon_battery_external
                IOSignalType.GPS -> R.drawable.flaticon_satellite
                else -> R.drawable.outline_sensors_24
            }
        }

        /* status on color, or the default gray otherwise */
        fun getColorResourceId(signal : DeviceIOSignal): Int {
            // Gray is both the offline result and the fallback when an on/off signal isn't 1.
            val inputColor = R.color.color_gray_dark
            val isOnline = signal.isOnline ?: false

            LogHelper.logDebug(javaClass, "getColorResourceId isOnline $isOnline")
            // An offline signal, or one whose online state is null, is gray whatever its type or
            // value.
            if (!isOnline) {
                return inputColor
            }

            when(signal.signalType) {
                IOSignalType.IGNITION -> {
                    // These four branches return only on 1; any other value falls through to the
                    // gray return at the end.
                    if (signal.valueInt == 1) return R.color.input_status_on
                }
                IOSignalType.ENGINE -> {
                    if (signal.valueInt == 1) return R.color.input_status_on
                }
                IOSignalType.AIR -> {
                    if (signal.valueInt == 1) return R.color.input_status_on
                }
                IOSignalType.DEFENCE -> {
                    if (signal.valueInt == 1) return R.color.input_status_on
                }
                IOSignalType.DOOR -> return if (signal.valueInt == 1) R.color.input_status_on else inputColor
                // GSM, battery, external battery and GPS are colored as on whenever the signal is
                // online, regardless of value.
                IOSignalType.GSM -> return R.color.input_status_on
                IOSignalType.BATTERY -> return R.color.input_status_on
                IOSignalType.EXTERNAL_BATTERY -> return R.color.input_status_on
                IOSignalType.GPS -> return R.color.input_status_on
                else -> {}
            }
            return inputColor
        }
    }
}
