/*
 * Supplies a function that inflates the main galaxy activity's view binding from a LayoutInflater.
 */
package vn.pelrevex.android.ui.main.galaxy

import android.view.LayoutInflater

import vn.pelrevex.android.databinding.ActivityMainGalaxyBinding

internal val MainGalaxyBindingInflater : (LayoutInflater) -> ActivityMainGalaxyBinding = { layoutInflater ->
    ActivityMainGalaxyBinding.inflate(layoutInflater)
}
