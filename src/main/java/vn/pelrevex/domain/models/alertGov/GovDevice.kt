/*
 * Models a single device record and derives a display label for it from its name or its number
 * plate.
 */
package vn.pelrevex.domain.models.alertGov

/**
 * Every field except isCheck is nullable and defaults to null, so any of them can be left out when
 * constructing; isCheck always starts as false.
 */
data class GovDevice(
    var deviceId: Int? = null,
    var imei: String? = null,
    var name: String? = null,
    var numberPlate: String? = null,
    var modelName: String? = null,
    var userName: String? = null,
    var userId: Int? = null,
    var distributorName: String? = null,
    var distributorId: Int? = null,
    var isGovernment: Int? = null,
    var governmentName: String? = null,
    var transportTypeQcvn: Int? = null,
    var transportTypeQcvnName: String? = null,
    var timestampUtc: Long? = null,
    var updatetimeUtc: Long? = null,
    var status: Int? = null,
    var govVehicle: String? = null,
    var govTime: Int? = null,
    var govSentAt: Int? = null,
    var serviceId: Int? = null,
    var deviceTypeId: Int? = null,
    var active: Int? = null,
    var serviceExpire: String? = null,
    var deviceTypeName: String? = null,
    var serviceGov: Int? = null,
    var deviceTypeGov: Int? = null,
    var isQcvn: Boolean? = null,
    var isCheck: Boolean = false
) {
    /**
     * Picks the first non-null value in order, so with name null and numberPlate "X" it returns
     * "X", and with both null it returns "-".
     */
    fun getNameOrPlate(): String {
        return this.name ?: this.numberPlate ?: "-"
    }
}
