/*
 * Supplies a reusable function object that inflates the professional main screen's view binding
 * from a LayoutInflater.
 */
package vn.pelrevex.android.ui.main.professional

import android.view.LayoutInflater
import vn.pelrevex.android.databinding.ActivityMainProfessionalBinding

internal object MainProfessionalBindingInflater : (LayoutInflater) -> ActivityMainProfessionalBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainProfessionalBinding = ActivityMainProfessionalBinding.inflate(inflater)
}
