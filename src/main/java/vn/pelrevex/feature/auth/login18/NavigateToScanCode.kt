/*
 * A function object that ignores its Int argument and opens the scan-code screen.
 */
package vn.pelrevex.feature.auth.login18

import vn.pelrevex.common.navigation.navigateToAuthScanCode

private class NavigateToScanCode(
    private val fragment: LoginZ18Fragment
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val navController = fragment.navController()
        // With no controller available, nothing happens.
        if (navController != null) {
            navController.navigateToAuthScanCode(fragment)
        }
    }
}
