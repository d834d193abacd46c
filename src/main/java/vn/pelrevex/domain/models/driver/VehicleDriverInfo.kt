/*
 * Holds a vehicle's current driver state; every field is nullable, so any value may be absent.
 */
package vn.pelrevex.domain.models.driver

data class VehicleDriverInfo(
    val driverId: Int?,
    val phone: String?,
    val hasDriver: Boolean?,
    val drivingOver4hNo: Int?,
    val drivingTime: Int?,
    val license: String?,
    val name: String?,
    val rfid: String?,
    val todayDrivingTime: Int?,
    val updateTime: Int?
)
