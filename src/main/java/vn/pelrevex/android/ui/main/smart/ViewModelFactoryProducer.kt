/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, as a function
 * object.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.activity.ComponentActivity

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
