package vn.pelrevex.feature.share.views.stickyTable

/**
 * One row of a [StickyTableData]: the cell texts in header order. The first cell is the row's
 * label, which stays visible while the other columns scroll sideways.
 */
data class StickyTableDataRowItem(
    val data: List<String> = emptyList()
)
