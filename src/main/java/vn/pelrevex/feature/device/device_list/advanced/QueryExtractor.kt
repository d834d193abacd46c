package vn.pelrevex.feature.device.device_list.advanced

import io.reactivex.rxjava3.functions.Function
import vn.pelrevex.foundation.extension.EditTextFlow

/**
 * RxJava mapping function that reduces each EditTextFlow event to its query string.
 */
object QueryExtractor : Function<EditTextFlow, String> {
    override fun apply(it: EditTextFlow): String = it.query
}
