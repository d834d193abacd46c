/*
 * Reads the store fresh on each invoke, with no caching, for callers that need a () ->
 * ViewModelStore function.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's ViewModelStore
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
