/*
 * Describes one recorded clip; its data fields are nullable, and isSelected starts false.
 */
package vn.pelrevex.domain.models.camera

data class MediaVideoRecord(
    val chl: Int?,
    val recordId: String?,

    val startTime: String?,
    val endTime: String?,
    val fileName: String?,

    var isSelected: Boolean = false
)
