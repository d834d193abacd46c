package vn.pelrevex.android.ui.main.advanced

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Gives back the activity's ViewModelStore, reading the property each time it is invoked rather
 * than at construction.
 */
private class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
