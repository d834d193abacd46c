/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels created through it are scoped to
 * that activity.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
