/*
 * A function object that returns the activity's ViewModelStore on every invocation.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
