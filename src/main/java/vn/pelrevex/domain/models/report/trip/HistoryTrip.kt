/*
 * Describes one trip's report row, with times, coordinates, addresses, durations, distance, speeds
 * and fuel, and lets other rows be added into it to build a running total.
 */
package vn.pelrevex.domain.models.report.trip

import vn.pelrevex.domain.models.report.summary.SummaryByDayFuel

data class HistoryTrip (
    var driveName: String? = null,
    val timeFromUtc: String? = null,
    val timeEndUtc: String? = null,
    val deviceId: Int? = null,
    val type: String? = null,
    var from: Long? = null,
    val fromUtc: String? = null,
    var to: Long? = null,
    val toUtc: String? = null,
    var startAddress: String? = "",
    var stopAddress: String? = "",
    val startlatitude: Double? = null,
    val stoplatitude: Double? = null,
    val startlongitude: Double? = null,
    val stoplongitude: Double? = null,
    var duration: Long? = null,
    var distance: Double? = null,
    var avgspeed: Double? = null,
    var maxspeed: Double? = null,
    var fuels: List<SummaryByDayFuel>? = null,
    var fuelConsumptionPer100Km: Double? = null,
    var durationMovement: Long? = null,
    var durationStop: Long? = null,
    var totalRecord: Int? = null,
    var isTotal: Boolean = false,
    var totalFuel: SummaryByDayFuel? = null
) {
    // Adds another trip's totals into this one; average speed no longer applies afterwards.
    fun sum(data: HistoryTrip) {
        // If this distance is null, it takes the other trip's value, which may itself be null. A
        // null on the other side counts as 0, so 12.5 plus null gives 12.5.
        if (this.distance != null) {
            this.distance = this.distance!!.plus(data.distance ?: 0.0)
        } else {
            this.distance = data.distance
        }

        // Fuel is added only when this row already has a consume value. It adds the first entry of
        // the other trip's fuels, not that trip's totalFuel.
        if (this.totalFuel?.consume != null) {
            this.totalFuel!!.consume = this.totalFuel!!.consume!!.plus(data.fuels?.firstOrNull()?.consume ?: 0.0)
        }


        // The durations follow the same null rule as distance.
        if (this.durationMovement != null) {
            this.durationMovement = this.durationMovement!!.plus(data.durationMovement ?: 0L)
        } else {
            this.durationMovement = data.durationMovement
        }

        if (this.durationStop != null) {
            this.durationStop = this.durationStop!!.plus(data.durationStop ?: 0L)
        } else {
            this.durationStop = data.durationStop
        }

        // If this maxspeed is null, it stays null. Otherwise the larger value wins, so 60.0
        // against 72.0 gives 72.0.
        if (this.maxspeed != null) {
            if ((data.maxspeed ?: 0.0) > this.maxspeed!!) {
                this.maxspeed = data.maxspeed
            }
        }

        this.avgspeed = null
    }
}
