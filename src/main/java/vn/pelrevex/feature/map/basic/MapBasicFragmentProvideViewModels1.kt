/*
 * Wraps a Fragment so that invoking the instance returns that same fragment.
 */
package vn.pelrevex.feature.map.basic

import androidx.fragment.app.Fragment

public class MapBasicFragmentProvideViewModels1(
    @JvmField
    public val fragment: Fragment,
) {
    public operator fun invoke(): Fragment = fragment
}
