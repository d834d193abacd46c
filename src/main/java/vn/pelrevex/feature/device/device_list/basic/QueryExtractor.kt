/*
 * Maps an EditTextFlow event to its query string for RxJava map steps.
 */
package vn.pelrevex.feature.device.device_list.basic

import io.reactivex.rxjava3.functions.Function
import vn.pelrevex.foundation.extension.EditTextFlow

internal object QueryExtractor : Function<EditTextFlow, String> {
    override fun apply(it: EditTextFlow): String = it.query
}
