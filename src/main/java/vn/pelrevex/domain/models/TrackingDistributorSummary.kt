/*
 * Counts of devices by state; each count defaults to zero when not passed.
 */
package vn.pelrevex.domain.models

data class TrackingDistributorSummary(
    val total: Int = 0,
    val stop: Int = 0,
    val run: Int = 0,
    val lostGps: Int = 0,
    val lostGprs: Int = 0,
)
