/*
 * A function that returns the fragment it was built with, for use as an owner producer.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.fragment.app.Fragment

class ThisFragmentProducer(
    private val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
        }
}
