/*
 * Holds one device's summary (times, start and stop positions, speeds, signal counts, fuel) and
 * merges more summaries into it in place through sum, so one instance can build up a running total
 * over several rows. dateFrom and dateTo read the day part of the time fields.
 */
package vn.pelrevex.domain.models.report.summary

data class SummaryByDevice(
    val driverName: String? = "",
    val date: String? = "",
    var timeFrom: String? = "",
    val startTime: Long? = null,
    val endTime: Long? = null,
    val name: String? = "",
    val imei: String? = "",
    var totalEngineOnTime: Long? = null,
    var avgspeed: Double? = null,
    val fuelExpectedDistance: Double? = null,
    var totalTimeSignal: Long? = null,
    val startLat: Double? = null,
    val fuelExpectedEngine: Double? = null,
    val avgConsumption: Double? = null,
    val startLng: Double? = null,
    var fuel: List<SummaryByDayFuel>? = emptyList(),
    var timeTo: String? = "",
    val stopLat: Double? = null,
    var stopEngineOntime: Long? = null,
    val stopLng: Double? = null,
    val moveTime: Long? = null,
    var totalNumberSignal: Long? = null,
    var distance: Double? = null,
    val consumptionRateDistance: Double? = null,
    val consumptionRateEngine: Double? = null,
    val avgConsumerDst: Double? = null,
    var maxspeed: Double? = null,
    val totalRecord: Long? = null,
    var numberOfCpsT: Long? = null,
    var isTotal: Boolean = false,
) {

    /**
     * Keeps the text before the first space, so "A B" gives "A"; a null timeFrom gives "-".
     */
    val dateFrom: String
        get() = timeFrom?.split(" ")?.firstOrNull() ?: "-"

    val dateTo: String
        get() = timeTo?.split(" ")?.firstOrNull() ?: "-"

    /**
     * Each counter adds the other side's value, counting null as zero, and takes that value
     * outright when its own is null: distance 10 plus 5 gives 15, null plus 5 gives 5.
     */
    fun sum(data: SummaryByDevice) {
        distance = distance?.plus(data.distance ?: 0.0) ?: data.distance
        stopEngineOntime = stopEngineOntime?.plus(data.stopEngineOntime ?: 0L) ?: data.stopEngineOntime
        totalEngineOnTime = totalEngineOnTime?.plus(data.totalEngineOnTime ?: 0L) ?: data.totalEngineOnTime
        // Replaced only when the current max is non-null and smaller, so a null maxspeed stays
        // null.
        if (maxspeed?.let { it < (data.maxspeed ?: 0.0) } == true) maxspeed = data.maxspeed
        // A pairwise mean, not weighted: merging 40, 60, then 80 gives 70, not 60.
        avgspeed?.let { avg ->
            avgspeed = (avg + (data.avgspeed ?: 0.0)) / 2
        } ?: run {
            avgspeed = data.avgspeed
        }
        totalTimeSignal = totalTimeSignal?.plus(data.totalTimeSignal ?: 0L) ?: data.totalTimeSignal
        totalNumberSignal = totalNumberSignal?.plus(data.totalNumberSignal ?: 0L) ?: data.totalNumberSignal
        // Only the first fuel entries are merged. With no own entry, the other fuel is ignored,
        // and the list is cut to that single entry.
        fuel?.firstOrNull()?.apply {
            consume = sumValue(consume, data.fuel?.firstOrNull()?.consume)
            add = sumValue(add, data.fuel?.firstOrNull()?.add)
            remove = sumValue(remove, data.fuel?.firstOrNull()?.remove)
            fuel = listOf(this)
        }
    }

    /**
     * Null only when both inputs are null.
     */
    private fun sumValue(firstValue: Double?, secondValue: Double?): Double? {
        return if (firstValue == null && secondValue == null) {
            null
        } else {
            (firstValue ?: 0.0) + (secondValue ?: 0.0)
        }
    }
}
