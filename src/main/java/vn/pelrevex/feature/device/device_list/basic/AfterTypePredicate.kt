/*
 * Filters EditTextFlow events in RxJava chains, letting through only those whose type is AFTER.
 */
package vn.pelrevex.feature.device.device_list.basic

import io.reactivex.rxjava3.functions.Predicate
import vn.pelrevex.foundation.extension.EditTextFlow

internal object AfterTypePredicate : Predicate<EditTextFlow> {
    override fun test(it: EditTextFlow): Boolean = it.type == EditTextFlow.Type.AFTER
}
