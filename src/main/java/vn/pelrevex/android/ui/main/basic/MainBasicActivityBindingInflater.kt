/*
 * Exposes the main basic layout's view-binding inflate call as a reusable function object.
 */
package vn.pelrevex.android.ui.main.basic

import android.view.LayoutInflater

import vn.pelrevex.android.databinding.ActivityMainBasicBinding

internal object MainBasicActivityBindingInflater :
    (LayoutInflater) -> ActivityMainBasicBinding {
    override fun invoke(it: LayoutInflater): ActivityMainBasicBinding {
        return ActivityMainBasicBinding.inflate(it)
    }
}
