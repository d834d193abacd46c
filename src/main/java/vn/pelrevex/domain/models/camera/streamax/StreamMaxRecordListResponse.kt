/*
 * Uses the same result.data.data nesting as the other Streamax answers. Every level and the list
 * itself may be null, which readers treat as no records.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.recordFile.RecordFileStreamMax

/**
 * Streamax record files at result.data.data.
 */
data class StreamMaxRecordListResponse(
    val result: StreamMaxRecordListResult? = null
) : BaseAPIResponse()

data class StreamMaxRecordListResult(
    val data: StreamMaxRecordListData? = null
)

data class StreamMaxRecordListData(
    val data: List<RecordFileStreamMax>? = emptyList()
)
