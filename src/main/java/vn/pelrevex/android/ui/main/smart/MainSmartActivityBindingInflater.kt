/*
 * A function object that inflates the main smart activity's view binding, usable wherever a
 * LayoutInflater-to-binding lambda is expected.
 */
package vn.pelrevex.android.ui.main.smart

import android.view.LayoutInflater
import vn.pelrevex.android.databinding.ActivityMainSmartBinding

object MainSmartActivityBindingInflater : (LayoutInflater) -> ActivityMainSmartBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMainSmartBinding {
        return ActivityMainSmartBinding.inflate(layoutInflater)
    }
}
