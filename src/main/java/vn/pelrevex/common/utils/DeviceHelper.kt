/*
 * Turns device, playback-point and government-device records into display values: status colours
 * and label resource ids, expiry states, speed or duration text, coordinates, battery text and
 * sensor id lists. Status mapping passes each overload through a private function keyed on the
 * upper-cased status string plus ignition and engine flags. Those flags come from the record's
 * basic signal list or from its inputJson. Expiry logic turns an expiry timestamp into
 * milliseconds left, then whole days, then a DeviceExpireStatus, and the DeviceDetail colour and
 * label helpers build on that result. Some outputs depend on state read from ThemeHelper and
 * AppState, such as list style, app flavour and server date.
 */
package vn.pelrevex.common.utils

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.DeviceListStyle
import vn.pelrevex.common.filter.qcvnStandardDeviceFilter.GovDeviceStatus
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.SensorType
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.signal.IOSignalType

/**
 * Holds only a companion object, so every helper is called on the class itself without an
 * instance.
 */
class DeviceHelper {
    companion object {
        /**
         * Returns null when either coordinate is missing, so callers must handle a point that
         * cannot be placed on the map.
         */
        fun getCoordinate(geoPoint: GeoPoint): LatLng? {
            if (geoPoint.lat == null || geoPoint.lng == null) {
                return null
            }
            return LatLng(geoPoint.lat!!, geoPoint.lng!!)
        }

        /**
         * True when any entry in basic has type exactly "ignition" and value 1; the comparison is
         * case-sensitive and a null list counts as off.
         */
        private fun isAccOn(device: Device): Boolean {
            return device.basic.orEmpty()
                .any { it.type == "ignition" && it.value == 1 }
        }

        private fun isEngineOn(device: Device): Boolean {
            return device.basic.orEmpty()
                .any { it.type == "engine" && it.value == 1 }
        }

        /**
         * Playback points carry the flag in inputJson instead of basic; a missing inputJson or acc
         * reads as off.
         */
        private fun isAccOn(point: DevicePoint): Boolean {
            return point.inputJson?.acc != null && point.inputJson?.acc == 1
        }

        private fun isEngineOn(point: DevicePoint): Boolean {
            return point.inputJson?.engine != null && point.inputJson?.engine == 1
        }

        fun isIgnitionOrEngineOn(device: Device): Boolean {
            return isAccOn(device) || isEngineOn(device)
        }

        /**
         * Resolves the device to a GovDeviceStatus first, then maps it through the overload below.
         */
        fun getSendGovStatus(device: GovDevice): Int {
            return getSendGovStatus(GovDeviceStatus.getEnumStatus(device))
        }

        fun getSendGovStatus(statusId: GovDeviceStatus): Int {
            // The when is exhaustive over the enum with no else branch, so adding a
            // GovDeviceStatus constant requires a new branch here.
            return when (statusId) {
                GovDeviceStatus.INVALID_NUMBER_PLATE -> R.string.gov_send_status_invalid_number_plate
                GovDeviceStatus.LOST_GPS_OVER_1_DAY -> R.string.gov_send_status_lost_gps_over_1_day
                GovDeviceStatus.LOST_GPRS_OVER_3_DAY -> R.string.gov_send_status_lost_gprs_over_3_day
                GovDeviceStatus.SEND_GOV_TIME_LESS_THAN_1_COMPARE_UPDATE_TIME -> R.string.gov_send_status_transmission_tiem_less_than_1_day_compare_update_time
                GovDeviceStatus.UNKNOWN -> R.string.gov_send_status_unknown
            }
        }

        /**
         * A null status becomes an empty string, which falls to the else branch and yields the
         * no-data colour.
         */
        fun getStatusColorResourceId(device: Device): Int {
            return getStatusColorResourceId(device.status ?: "",
                isAccOn(device),
                isEngineOn(device))
        }

        fun getStatusColorResourceId(point: DevicePoint): Int {
            return getStatusColorResourceId(point.status ?: "",
                isAccOn(point),
                isEngineOn(point))
        }

        private fun getStatusColorResourceId(
            deviceStatus: String, isAccOn: Boolean, isEngineOn: Boolean,
        ): Int {
            // Matching is case-insensitive because the status is upper-cased first; unknown
            // strings fall back to the no-data colour.
            return when (deviceStatus.uppercase()) {
                "NODATA" -> R.color.colorCarNoData
                "STOP_IGNITION_ON" -> R.color.colorCarStopIgnitionOn
                "LOST_GPS" -> R.color.colorCarLostGPS
                "LOST_GPRS" -> R.color.colorCarLostGPRS
                "EXPIRED" -> R.color.colorCarExpired

                "RUN" -> R.color.colorCarRun
                "STOP" -> {
                    // A plain STOP is drawn in the stop-ignition-on colour when either flag is
                    // set, so it matches the explicit STOP_IGNITION_ON status.
                    when {
                        (isAccOn || isEngineOn) -> R.color.colorCarStopIgnitionOn
                        else -> R.color.colorCarStop
                    }
                }
                "HISTORY_TRANSFER" -> R.color.colorCarHistory
                "INACTIVE" -> R.color.colorCarInactive
                else -> R.color.colorCarNoData
            }
        }

        fun getStatusExpireDevice(device: DeviceDetail): DeviceExpireStatus {
            // Days left are whole days truncated toward zero; a missing expiry makes duration
            // null, and the default of 31 classifies the device as ON_ACTIVE.
            val duration = getDeviceStatusDateExpiredDuration(getDeviceStatusExpiredDurationMillis(device))
            val expiredDays = duration ?: 31L

            // Example: 45 days left gives ON_ACTIVE and 10 gives ALMOST_EXPIRED; 36 hours overdue
            // truncates to -1 and gives EXPIRED, while 12 hours overdue truncates to 0 and still
            // gives ALMOST_EXPIRED.
            return if (expiredDays > 30) {
                DeviceExpireStatus.ON_ACTIVE;
            } else if (expiredDays >= 0) {
                DeviceExpireStatus.ALMOST_EXPIRED;
            } else {
                DeviceExpireStatus.EXPIRED;
            }
        }

        fun getStatusExpireDevice(device: GovDevice): DeviceExpireStatus {
            // Same thresholds as the DeviceDetail overload, reading serviceExpire from the
            // government record.
            val duration = getDeviceStatusDateExpiredDuration(getDeviceStatusExpiredDurationMillis(device))
            val expiredDays = duration ?: 31L

            return if (expiredDays > 30) {
                DeviceExpireStatus.ON_ACTIVE;
            } else if (expiredDays >= 0) {
                DeviceExpireStatus.ALMOST_EXPIRED;
            } else {
                DeviceExpireStatus.EXPIRED;
            }
        }

        fun getStatusExpireDevice(device: Device): DeviceExpireStatus {
            // Same thresholds again, but the source field is expiredAt.
            val duration = getDeviceStatusDateExpiredDuration(getDeviceStatusExpiredDurationMillis(device))
            val expiredDays = duration ?: 31L

            return if (expiredDays > 30) {
                DeviceExpireStatus.ON_ACTIVE;
            } else if (expiredDays >= 0) {
                DeviceExpireStatus.ALMOST_EXPIRED;
            } else {
                DeviceExpireStatus.EXPIRED;
            }
        }

        /**
         * Lets a caller that already holds a milliseconds-left value classify it with the same
         * 30-day and 0-day thresholds.
         */
        fun getStatusExpireDevice(durationMillis: Long?): DeviceExpireStatus {
            val duration = getDeviceStatusDateExpiredDuration(durationMillis)
            val expiredDays = duration ?: 31L

            return if (expiredDays > 30) {
                DeviceExpireStatus.ON_ACTIVE;
            } else if (expiredDays >= 0) {
                DeviceExpireStatus.ALMOST_EXPIRED;
            } else {
                DeviceExpireStatus.EXPIRED;
            };
        }

        fun getDeviceStatusExpiredDurationMillis(device: DeviceDetail): Long? {
            // Positive while the expiry lies in the future and negative once it has passed; the
            // current time comes from the device clock via Calendar, not from server time.
            return if (device.serviceExpire != null) {
                DateTimeHelper.timeStringToUtc(device.serviceExpire!!) - Calendar.getInstance().timeInMillis
            } else {
                null
            }
        }

        fun getDeviceStatusExpiredDurationMillis(device: GovDevice): Long? {
            return if (device.serviceExpire != null) {
                DateTimeHelper.timeStringToUtc(device.serviceExpire!!) - Calendar.getInstance().timeInMillis
            } else {
                null
            }
        }

        fun getDeviceStatusExpiredDurationMillis(device: Device): Long? {
            return if (device.expiredAt != null) {
                DateTimeHelper.timeStringToUtc(device.expiredAt!!) - Calendar.getInstance().timeInMillis
            } else {
                null
            }
        }

        /**
         * Divides by the number of milliseconds in a day, 86,400,000, and passes null through
         * unchanged.
         */
        private fun getDeviceStatusDateExpiredDuration(durationMillis: Long?): Long? {
            return if (durationMillis != null) {
                // Long division truncates toward zero before the Int conversion, so 2.9 days
                // becomes 2 and -0.9 days becomes 0.
                val duration = (durationMillis / (1000 * 60 * 60 * 24)).toInt()
                duration.toLong()
            } else {
                null
            }
        }

        /**
         * Unlike the other overloads, a missing expiredAt means EXPIRED here and hasHMS is
         * forwarded to the timestamp parser. The lower bound is strict, so exactly 0 whole days
         * left gives EXPIRED. A call with only a Device resolves to the one-parameter overload
         * above, because Kotlin prefers the candidate that needs no default arguments. This
         * overload is therefore reached only when hasHMS is passed explicitly.
         */
        fun getStatusExpireDevice(device: Device, hasHMS: Boolean = true): DeviceExpireStatus {
            if (device.expiredAt == null) return DeviceExpireStatus.EXPIRED;

            val duration =
                ((DateTimeHelper.timeStringToUtc(device.expiredAt!!, hasHMS) - Calendar.getInstance().timeInMillis) / (1000 * 60 * 60 * 24)).toInt()

            return if (duration > 30) {
                DeviceExpireStatus.ON_ACTIVE;
            } else if (duration > 0) {
                DeviceExpireStatus.ALMOST_EXPIRED;
            } else {
                DeviceExpireStatus.EXPIRED;
            }
        }

        /**
         * ON_ACTIVE reuses the running colour and ALMOST_EXPIRED the stop-ignition-on colour; the
         * when has no else, so it must list every DeviceExpireStatus.
         */
        fun getStatusColorResourceId(device: DeviceDetail): Int {
            return when (getStatusExpireDevice(device)) {
                DeviceExpireStatus.ON_ACTIVE -> R.color.colorCarRun;
                DeviceExpireStatus.EXPIRED -> R.color.common_red;
                DeviceExpireStatus.ALMOST_EXPIRED -> R.color.colorCarStopIgnitionOn;
            }
        }


        /**
         * A null device or direction gives 0; Kotlin's % keeps the sign, so 450 gives 90 while -90
         * stays -90.
         */
        fun getDirection(device: Device?): Int {
            return (device?.direction ?: 0) % 360;
        }

        /**
         * A null device yields an empty string instead of a formatted time.
         */
        fun getGPSDateTime(device: Device?): String {
            return if (device != null) DateTimeHelper.timeUtcToString(device.timestampUTC) else ""
        }

        fun getUpdateDateTime(device: Device?): String {
            return if (device != null) DateTimeHelper.timeUtcToString(device.updatetimeUTC) else ""
        }

        /**
         * A missing time is formatted as timestamp 0.
         */
        fun getDateTime(point: DevicePoint): String {
            return DateTimeHelper.timeUtcToString(point.time ?: 0)
        }

        /**
         * A null speed prints as 0, giving "0 km/h".
         */
        private fun getSpeedDisplayText(device: Device, unit: String = "km/h"): String {
            return String.format("%s %s", device.speed ?: 0, unit)
        }

        private fun getDurationDisplayText(
            context: Context, seconds: Int, units: Int = 2,
        ): String {
            return DateTimeHelper.durationFromSecondsFull(context, seconds.toFloat(), units)
        }

        /**
         * Builds the secondary line: speed when running and nothing for inactive or no-data
         * devices. Any other status shows the time spent in the current status, formatted to the
         * given number of units.
         */
        fun getStatusDurationDisplayText(
            context: Context, device: Device, units: Int = 2, serverTsUtc: Long? = null,
        ): String {
            val status = VehicleStatus.getStatus(device)
            val durationDisplay = if (status == VehicleStatus.RUN) {
                getSpeedDisplayText(device)
            } else if (device.isInactiveOrNoData) {
                ""
            } else {
                getDurationDisplayText(context, device.statusDuration, units)
            }

            // An explicit server timestamp wins; otherwise the device's apiTime is parsed, and a
            // result of 0 turns off the expert branch below.
            val finalServerTsUtc = serverTsUtc ?: getEmbeddedServerTsUtc(device)
            LogHelper.logDebug(javaClass, "serverTsUtc: $serverTsUtc")

            // In the expert list style, a stopped device with both ignition and engine off shows
            // how long the ignition signal has been in its current state, measured against server
            // time. This replaces the generic status duration.
            return if (ThemeHelper.deviceListStyle == DeviceListStyle.EXPERT &&
                (finalServerTsUtc > 0) &&
                status == VehicleStatus.STOP &&
                !isIgnitionOrEngineOn(device)
            ) {
                getIoDuration(context, device, IOSignalType.IGNITION, finalServerTsUtc)
            } else {
                durationDisplay
            }
        }

        /**
         * Converts the parsed apiTime to seconds by dividing epoch milliseconds by 1000; an
         * unparseable value gives 0.
         */
        private fun getEmbeddedServerTsUtc(device: Device): Long {
            LogHelper.logDebug(javaClass, "parse serverTsUtc: ${device.apiTime}")
            val apiDate = DateTimeHelper.toDateUTCFromDateUTCString(device.apiTime)
            return apiDate?.time?.let { it / 1000 } ?: 0
        }

        private fun getIoDuration(
            context: Context, device: Device, signalType: IOSignalType,
            serverTsUtc: Long,
        ): String {
            // Only the first basic entry whose type matches the signal type string is used.
            val startTime = device.basic?.firstOrNull { it.type == signalType.type }?.startTime

            return if (startTime != null) {
                // The difference is handed on as seconds; with no start time the result is an
                // empty string, not empty parentheses.
                val seconds = serverTsUtc - startTime
                return "(${DateTimeHelper.durationFromSecondsFull(context, seconds.toFloat())})"
            } else {
                ""
            }
        }

        /**
         * Chooses the branch from the isRunning and isInactiveOrNoData flags rather than
         * VehicleStatus, and wraps the stopped duration in parentheses.
         */
        fun getSpeedOrDuration(context: Context, device: Device, units: Int = 2): String {
            val durationDisplay =
                DateTimeHelper.durationFromSecondsFull(context,
                    device.statusDuration.toFloat(),
                    units)
            return if (device.isRunning) {
                "${device.speed.toString()} km/h"
            } else if (device.isInactiveOrNoData) {
                ""
            } else {
                "($durationDisplay)"
            }
        }

        fun getStatusStringResourceId(device: Device): Int {
            return getStatusStringResourceId(device.status ?: "",
                isAccOn(device),
                isEngineOn(device))
        }

        fun getStatusStringResourceId(point: DevicePoint): Int {
            return getStatusStringResourceId(point.status ?: "",
                isAccOn(point),
                isEngineOn(point))
        }

        private fun getStatusStringResourceId(
            deviceStatus: String, isAccOn: Boolean, isEngineOn: Boolean,
        ): Int {
            // LOST_GPS shares the plain stop label, and LOST_GPRS picks a different label when
            // ThemeHelper.isGalaxyApp is true.
            return when (deviceStatus.uppercase()) {
                "NODATA" -> R.string.vehicle_status_noData
                "STOP_IGNITION_ON" -> R.string.vehicle_status_stopAccOn
                "LOST_GPS" -> R.string.vehicle_status_stop
                "LOST_GPRS" -> {
                    if (ThemeHelper.isGalaxyApp) {
                        R.string.vehicle_status_lost_4g
                    } else {
                        R.string.vehicle_status_lostGprs
                    }
                }
                "EXPIRED" -> R.string.vehicle_status_expired

                "RUN" -> R.string.vehicle_status_run
                "STOP" -> {
                    // Engine takes precedence over ignition: a stopped device with both flags set
                    // is labelled engine-on.
                    when {
                        isEngineOn -> R.string.vehicle_status_stopEngineOn
                        isAccOn -> R.string.vehicle_status_stopAccOn
                        else -> R.string.vehicle_status_stop
                    }
                }
                "HISTORY_TRANSFER" -> R.string.vehicle_status_historyTransfer
                "INACTIVE" -> R.string.vehicle_status_inactive
                else -> R.string.vehicle_status_noData
            }
        }

        /**
         * Derives the label from the expiry status, so a DeviceDetail's label reflects service
         * expiry rather than movement.
         */
        fun getStatusStringResourceId(device: DeviceDetail): Int {
            return when (getStatusExpireDevice(device)) {
                DeviceExpireStatus.ON_ACTIVE -> R.string.vehicle_status_on_active;
                DeviceExpireStatus.EXPIRED -> R.string.vehicle_status_expired;
                DeviceExpireStatus.ALMOST_EXPIRED -> R.string.vehicle_status_almost_expired;
            }
        }

        fun getStatusStringResourceId(status: DeviceExpireStatus): Int {
            return when (status) {
                DeviceExpireStatus.ON_ACTIVE -> R.string.vehicle_status_on_active;
                DeviceExpireStatus.EXPIRED -> R.string.vehicle_status_expired;
                DeviceExpireStatus.ALMOST_EXPIRED -> R.string.vehicle_status_almost_expired;
            }
        }

        /**
         * Unlike isAccOn, the entry type is upper-cased and compared with the enum constant's
         * name. The app flavour from ThemeHelper decides whether the ignition or the engine signal
         * counts.
         */
        fun getEngineIsOn(device: Device): Boolean {
            val basicList = device.basic ?: listOf()
            val type =
                if (ThemeHelper.isAdvancedApp) IOSignalType.IGNITION else IOSignalType.ENGINE;
            return basicList.any {
                (it.type ?: "").uppercase() == type.name && it.value == 1
            }
        }

        /**
         * Same signal choice and match as getEngineIsOn, returned as an on or off label.
         */
        fun getEngineStatusStringResourceId(device: Device): Int {
            val basicList = device.basic ?: listOf();

            val type =
                if (ThemeHelper.isAdvancedApp) IOSignalType.IGNITION else IOSignalType.ENGINE;
            return if (basicList.any {
                    (it.type ?: "").uppercase() == type.name && it.value == 1
                }) R.string.common_status_on else R.string.common_status_off;
        }

        private fun getStatusDuration(device: Device): String {
            return DateTimeHelper.durationFromSeconds(device.statusDuration.toFloat())
        }

        /**
         * split always returns at least one element, so an empty string yields an empty string and
         * text without a space is returned whole.
         */
        fun getOnlyDate(datetime: String): String {
            val split = datetime.split(" ")
            return if (split.isEmpty()) "" else split.first()
        }

        /**
         * A missing device or coordinate becomes 0.0 and is labelled N or E; the number keeps its
         * own sign, so a latitude of -10.5 renders as S-10.5.
         */
        fun getCoordinateString(device: Device?): String {
            val lat = device?.lat ?: 0.0;
            val lng = device?.lng ?: 0.0;
            return ((if (lat >= 0) "N" else "S") + lat + "," + (if (lng >= 0) "E" else "W") + lng);
        }

        /**
         * Returns empty text when the device or its battery is missing, or when isAvailable is not
         * true; a missing percent prints as 0 %.
         */
        fun getBatteryPercent(device: Device?): String {
            if (device == null) {
                return ""
            }
            val battery = device.battery ?: return ""

            return if (battery.isAvailable == true) "${battery.percent ?: 0} %" else ""
        }

        /**
         * Compares the upper-cased raw status string instead of VehicleStatus; inactive and
         * no-data devices get empty text even though result was built.
         */
        fun getSpeedOrDuration(device: Device?): String {
            if (device == null) return ""
            val status = (device.status ?: "").uppercase()
            val result = if (status == "RUN") {
                "${device.speed.toString()} km/h"
            } else {
                "(${getStatusDuration(device)})"
            }
            return if (status == "INACTIVE" || status == "NODATA" || status == "INACTIVE") "" else result
        }

        /**
         * Same as the short variant, but when a context is supplied the stopped duration uses the
         * full formatter; a null context keeps the short form.
         */
        fun getSpeedOrDurationFull(device: Device?, context: Context?): String {
            if (device == null) return ""
            val status = (device.status ?: "").uppercase()
            var result = if (status == "RUN") {
                "${device.speed.toString()} km/h"
            } else {
                "(${getStatusDuration(device)})"
            }
            if (status != "RUN") {
                context?.let {
                    result =
                        "(${DateTimeHelper.durationFromSecondsFull(context, device.statusDuration.toFloat())})"
                }
            }
            return if (status == "INACTIVE" || status == "NODATA" || status == "INACTIVE") "" else result
        }


        /**
         * Counts against the server date from AppState, not the device clock; returns null for a
         * missing, empty or unparseable expiredAt.
         */
        fun getServiceRemainingDays(device: Device): Long? {
            return if (device.expiredAt.isNullOrEmpty()) {
                null
            } else {
                val now = AppState.getInstance().getServerDate()
                val expiredDate = DateTimeHelper.toDateUTCFromDateUTCString(device.expiredAt!!)
                    ?: return null
                val diff = expiredDate.time - now.time
                // DAYS.convert truncates toward zero before 1 is added. So 36 hours left gives 2,
                // 12 hours left gives 1, and 12 hours overdue also gives 1; only a full day or
                // more overdue gives 0 or below.
                return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
            }
        }


        /**
         * Reads statusDuration as a count of seconds; a null or negative value gives null,
         * otherwise whole days truncated, so 200,000 seconds gives 2.
         */
        fun getServiceRemainingDays(device: DeviceDetail): Long? {
            val seconds = device.statusDuration ?: -1
            if (seconds < 0) {
                return null
            }
            return seconds / (60 * 60 * 24)
        }

        /**
         * A missing expiry defaults to one day past the warning window, so it is never reported as
         * soon expired. With a window of 7, remaining days 0 through 6 return true and 7 returns
         * false.
         */
        fun isSoonExpired(device: Device): Boolean {
            val remainingDays = getServiceRemainingDays(device)
                ?: (ThemeHelper.maximumWarningServiceDates().plus(1L))
            LogHelper.logDebug(javaClass, "isSoonExpired: $remainingDays")
            return remainingDays >= 0 && remainingDays < ThemeHelper.maximumWarningServiceDates()
        }

        /**
         * Each matching sensor id is followed by a comma, so sensors 12 and 15 give "12,15," with
         * a trailing comma, and no match gives an empty string.
         */
        fun getSensorIdListByType(device: DeviceDetail, type: SensorType): String {
            val sensors = (device.sensors ?: listOf())
                .filter { SensorHelper.getSensorTypeByParameter(it.param) == type }
            var result = ""
            if (sensors.isEmpty()) return result
            for (sensor in sensors) {
                result += "${sensor.id},"
            }
            return result
        }

        /**
         * SensorType.valueOf throws for a name with no matching constant; any throwable here is
         * reported through SentryHelper and mapped to OTHER.
         */
        fun getSensorType(sensor: Sensor): SensorType {
            return try {
                val type = sensor.type ?: ""
                SensorType.valueOf(type.uppercase())
            } catch (t: Throwable) {
                SentryHelper.capture(t)
                SensorType.OTHER
            }
        }
    }
}
