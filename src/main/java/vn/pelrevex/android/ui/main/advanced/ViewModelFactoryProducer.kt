package vn.pelrevex.android.ui.main.advanced

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Gives back the activity's default view model factory, reading the property each time it is
 * invoked rather than once at construction.
 */
private class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
