/*
 * Wraps a driver list with a status and message; the list defaults to empty.
 */
package vn.pelrevex.domain.models.driver

data class VehicleDriversResult(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<VehicleDriver> = emptyList()
)
