/*
 * Maps each QuickCommand to the string resources for its title and its message hint, with the hint
 * depending on whether this is the Galaxy app.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.domain.models.command.QuickCommand

class QuickCommandHelper {
    companion object {
        fun getTitleResourceId(command: QuickCommand): Int {
            // The when has no else branch, so a new QuickCommand value will not compile until it
            // gets a title here.
            return when(command) {
                QuickCommand.TURN_OFF_DEFENCE -> R.string.command_turn_off_defence
                QuickCommand.TURN_ON_DEFENCE -> R.string.command_turn_on_defence
            }
        }

        fun getMessageHintStringId(command: QuickCommand): Int {
            return when(command) {
                // Galaxy builds use engine-worded hints. Turning defence off is paired with the
                // engine turn-on hint, and turning it on with the engine turn-off hint.
                QuickCommand.TURN_OFF_DEFENCE -> if (ThemeHelper.isGalaxyApp) R.string.action_defence_turn_on_engine_hint else R.string.action_defence_turn_off_hint
                QuickCommand.TURN_ON_DEFENCE -> if (ThemeHelper.isGalaxyApp) R.string.action_defence_turn_off_engine_hint else R.string.action_defence_turn_on_hint
            }
        }
    }
}
