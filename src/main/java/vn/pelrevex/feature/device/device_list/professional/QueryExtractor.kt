/*
 * Maps an EditTextFlow event to its query string, as an RxJava Function for map calls.
 */
package vn.pelrevex.feature.device.device_list.professional

import io.reactivex.rxjava3.functions.Function

import vn.pelrevex.foundation.extension.EditTextFlow

internal object QueryExtractor : Function<EditTextFlow, String> {
    override fun apply(event: EditTextFlow): String = event.query
}
