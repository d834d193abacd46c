/*
 * Every level is nullable, so a reader walks result?.data?.files and treats a null at any step as
 * no files.
 */
package vn.pelrevex.domain.models.camera.babel

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Babel (MDVR) record files at result.data.files.
 */
data class RecordFileBabelResponse(
    val result: RecordFileBabelResult? = null
) : BaseAPIResponse()

data class RecordFileBabelResult(
    val data: RecordFileBabelData? = null
)

data class RecordFileBabelData(
    val files: List<RecordFileBabel>? = emptyList()
)
