/*
 * Always returns the fragment it was constructed with, as an owner producer.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
