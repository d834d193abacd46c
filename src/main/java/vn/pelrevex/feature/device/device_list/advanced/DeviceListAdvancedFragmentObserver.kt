/*
 * Adapts a lambda that takes any value into an androidx Observer that hands each change straight
 * to that lambda.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Observer

/**
 * [Observer] that forwards every changed value to [function].
 */
internal class DeviceListAdvancedFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>  {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode both defer to the wrapped function, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is DeviceListAdvancedFragmentObserver && function == other.function

    override fun hashCode() = function.hashCode()
}
