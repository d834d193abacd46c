/*
 * Exposes ActivityMainBikeBinding.inflate as a singleton function value, usable wherever a
 * (LayoutInflater) -> binding factory is expected.
 */
package vn.pelrevex.android.ui.main.bike

import android.view.LayoutInflater

import vn.pelrevex.android.databinding.ActivityMainBikeBinding

object MainBikeActivityBindingInflater: (LayoutInflater) -> ActivityMainBikeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBikeBinding {
        return ActivityMainBikeBinding.inflate(inflater)
    }
}
