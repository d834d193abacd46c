package vn.pelrevex.android.ui.main.smart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer, falling back to the activity's default creation extras
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer is given; a producer's extras replace the
        // defaults entirely.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
