/*
 * Passes only EditTextFlow events whose type is AFTER, as an RxJava Predicate for filter calls.
 */
package vn.pelrevex.feature.device.device_list.professional

import io.reactivex.rxjava3.functions.Predicate

import vn.pelrevex.foundation.extension.EditTextFlow

internal object AfterTypeFilter : Predicate<EditTextFlow> {
    override fun test(event: EditTextFlow): Boolean = event.type == EditTextFlow.Type.AFTER
}
