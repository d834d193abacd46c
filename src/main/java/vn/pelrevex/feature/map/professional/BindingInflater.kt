/*
 * Stores the generated binding's inflate function as a value taking an inflater, an optional
 * parent and an attach flag.
 */
package vn.pelrevex.feature.map.professional

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapProfessionalBinding

private val BindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapProfessionalBinding =
    FragmentMapProfessionalBinding::inflate
