/*
 * Produces the CreationExtras used to build a ViewModel for an activity, computing them on each
 * invoke.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A caller-supplied producer always wins; the activity's defaults are used only when no
        // producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
