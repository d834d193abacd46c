/*
 * A raw signal entry whose type string is resolved to an IOSignalType on demand.
 */
package vn.pelrevex.domain.models.signal

data class IOSignal (
    val type: String?,
    val value: Int?,
    val startTime: Int?
) {
    fun getType(): IOSignalType? {
        return IOSignalType.parseFromString(type ?: "")
    }
}
