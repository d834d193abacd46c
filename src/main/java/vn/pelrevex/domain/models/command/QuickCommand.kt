/*
 * Maps each quick command to the text string it carries.
 */
package vn.pelrevex.domain.models.command

enum class QuickCommand(val content: String) {
    TURN_OFF_DEFENCE("TURN_ON_ENGINE"),
    TURN_ON_DEFENCE("TURN_OFF_ENGINE")
}
