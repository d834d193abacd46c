package vn.pelrevex.domain.models.camera.recordFile

/**
 * One Jimi record file of a fixed length, starting at dateTime ("yyyy-MM-dd HH:mm:ss").
 */
data class RecordFileJimi(
    val chl: String? = null,
    val dateTime: String? = null,
    val fileName: String? = null
)
