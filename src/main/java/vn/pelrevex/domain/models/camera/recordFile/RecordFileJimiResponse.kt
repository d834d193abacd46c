/*
 * Unlike the Streamax and Babel answers, the list sits directly at result.data. A null at either
 * level means no files.
 */
package vn.pelrevex.domain.models.camera.recordFile

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Jimi record files at result.data.
 */
data class RecordFileJimiResponse(
    val result: RecordFileJimiResult? = null
) : BaseAPIResponse()

data class RecordFileJimiResult(
    val data: List<RecordFileJimi>? = emptyList()
)
