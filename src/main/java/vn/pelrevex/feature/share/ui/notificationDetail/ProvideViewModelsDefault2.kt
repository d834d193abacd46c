/*
 * Returns a lambda that casts this lambda's result to ViewModelStoreOwner when called.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.ViewModelStoreOwner

private fun (() -> Any?).provideViewModelsDefault2() = { this() as ViewModelStoreOwner }
