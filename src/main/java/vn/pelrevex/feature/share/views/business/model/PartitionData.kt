package vn.pelrevex.feature.share.views.business.model

/**
 * Model data cho PartitionView chứa danh sách các ViewRenderData
 */
class PartitionData(
    val viewList : List<ViewRenderData>
)
