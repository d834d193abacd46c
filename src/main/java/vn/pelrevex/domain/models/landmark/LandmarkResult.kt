package vn.pelrevex.domain.models.landmark

/**
 * One page of landmarks; totalRecord counts all pages, so paging stops when the list reaches it.
 */
data class LandmarkResult(
    val content: List<Landmark>? = emptyList(),
    val totalRecord: Int? = null,
)
