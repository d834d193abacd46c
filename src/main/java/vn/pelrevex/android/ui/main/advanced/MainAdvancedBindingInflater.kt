/*
 * Supplies MainAdvancedActivity's view binding as a plain function object. It inflates the layout
 * from the given LayoutInflater with no parent.
 */
package vn.pelrevex.android.ui.main.advanced

import android.view.LayoutInflater
import vn.pelrevex.android.databinding.ActivityMainAdvancedBinding

internal object MainAdvancedBindingInflater : (LayoutInflater) -> ActivityMainAdvancedBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainAdvancedBinding {
        return ActivityMainAdvancedBinding.inflate(inflater)
    }
}
