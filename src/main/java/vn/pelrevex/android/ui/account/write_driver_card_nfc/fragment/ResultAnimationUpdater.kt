/*
 * Switches the confirm bottom sheet from its instruction state to a result. It hides the
 * instruction text and animation, then plays the success or failure animation chosen by the flag.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.core.view.isVisible

import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.BottomSheetNfcConfirmBinding

internal class ResultAnimationUpdater(
    private val binding: BottomSheetNfcConfirmBinding
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        binding.tvInstruction.isVisible = false
        binding.instructionAnimation.apply {
            // Cancelling before hiding keeps the instruction animation from running while
            // invisible.
            cancelAnimation()
            isVisible = false
        }

        val resId = if (success) R.raw.animation_success else R.raw.animation_failure
        binding.resultAnimation.apply {
            setAnimation(resId)
            playAnimation()
        }
    }
}
