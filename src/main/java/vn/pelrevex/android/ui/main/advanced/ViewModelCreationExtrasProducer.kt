/*
 * Supplies CreationExtras for building a view model, using the given producer when one is passed.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback to the activity's defaults applies only when no producer was passed,
        // because the producer returns non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
