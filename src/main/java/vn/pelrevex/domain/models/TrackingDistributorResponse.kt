/*
 * Envelope for distributor tracking: status code, text fields defaulting to empty strings,
 * timestamp and result.
 */
package vn.pelrevex.domain.models

/**
 * timestamp and result are nullable but have no defaults, so callers must pass them, even as null.
 */
data class TrackingDistributorResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val timestamp: Long?,
    val result: TrackingDistributorResult?,
)
