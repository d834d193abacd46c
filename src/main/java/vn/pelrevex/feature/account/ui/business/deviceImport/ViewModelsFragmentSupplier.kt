/*
 * Returns the fragment it was built with, unchanged, each time it is called.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
