package vn.pelrevex.feature.share.views.stickyTable

/**
 * Sticky Table Data
 *
 */
open class StickyTableData {
    /**
     * Empty by default; getHeaderTitles returns this array as is, so subclasses fill it.
     */
    var titles = arrayOfNulls<Int>(0)

    /**
     * Get header titles id
     *
     * @return Integer array of resource title id
     */
    open fun getHeaderTitles(): Array<Int?> {
        return titles
    }

    /**
     * Get row items
     *
     * @return list of [StickyTableDataRowItem]
     */
    open fun getRowItems(): List<StickyTableDataRowItem> {
        return emptyList()
    }
}
