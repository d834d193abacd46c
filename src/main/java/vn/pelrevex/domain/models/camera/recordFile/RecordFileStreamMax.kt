package vn.pelrevex.domain.models.camera.recordFile

/**
 * One Streamax record; the keys are lowercase as the server sends them, times "yyyy-MM-dd HH:mm:ss".
 */
data class RecordFileStreamMax(
    val chl: String? = null,
    val starttime: String? = null,
    val endtime: String? = null
)
