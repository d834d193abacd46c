/*
 * Carries two nullable alert flags, held by an event type as its parameterValue.
 */
package vn.pelrevex.domain.models.notification

data class EventTypeParameter(
    val alertRule: Boolean?,
    val alertBasic: Boolean?
)
