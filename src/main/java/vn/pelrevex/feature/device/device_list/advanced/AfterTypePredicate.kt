/*
 * RxJava filter that passes only EditTextFlow events whose type is AFTER and drops every other
 * type.
 */
package vn.pelrevex.feature.device.device_list.advanced

import io.reactivex.rxjava3.functions.Predicate
import vn.pelrevex.foundation.extension.EditTextFlow

object AfterTypePredicate : Predicate<EditTextFlow> {
    override fun test(it: EditTextFlow): Boolean =
        it.type == EditTextFlow.Type.AFTER
}
