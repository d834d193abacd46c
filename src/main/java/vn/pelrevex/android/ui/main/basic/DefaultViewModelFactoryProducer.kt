/*
 * Returns the activity's default ViewModelProvider.Factory on each call, usable wherever a
 * factory-producing lambda is expected.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
