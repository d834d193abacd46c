/*
 * Returns the activity's ViewModelStore on each call, scoping view models obtained through it to
 * that activity.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
