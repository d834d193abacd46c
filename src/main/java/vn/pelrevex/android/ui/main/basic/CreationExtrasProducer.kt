/*
 * Supplies view-model CreationExtras from the optional producer, falling back to the activity's
 * defaults when the producer is absent or returns null.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
