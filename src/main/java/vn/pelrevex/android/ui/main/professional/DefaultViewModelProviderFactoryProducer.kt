/*
 * Function object that returns the activity's default ViewModel factory when invoked.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read from the activity on each call rather than stored at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
