/*
 * Wraps a Kotlin function as a LiveData Observer whose onChanged simply calls it. Equality and
 * hash code follow the wrapped function, so separate wrappers around one function compare equal
 * and hash alike.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class DeviceListGalaxyFragmentSamObserver(private val function: Function1<Object?, Unit>) :
    Observer<Object?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Object?) {
        function.invoke(value)
    }
}
