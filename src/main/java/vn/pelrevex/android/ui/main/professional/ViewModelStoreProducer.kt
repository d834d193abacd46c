/*
 * Returns the activity's ViewModelStore each time it is invoked, so callers can defer reading it.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
