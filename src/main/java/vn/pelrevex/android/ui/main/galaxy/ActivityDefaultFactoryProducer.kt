/*
 * Supplies the activity's default ViewModel factory, reading it on each invoke rather than
 * capturing it at construction.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProducer(
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
