/*
 * Holds one notification event type with every field nullable; isAppEnabled is the only var, so it
 * alone can change after construction.
 */
package vn.pelrevex.domain.models.notification

data class EventType(
    val id: Int?,
    val name: String?,
    val key: String?,
    val description: String?,
    val createdAt: String?,
    val parameterValue: EventTypeParameter?,
    val groupName: String?,
    val sortOrder: Int?,
    var isAppEnabled: Boolean?
)
