/*
 * Builds a lambda that returns this fragment each time it is called.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.fragment.app.Fragment

private fun Fragment.provideViewModelsDefault1() = { this }
