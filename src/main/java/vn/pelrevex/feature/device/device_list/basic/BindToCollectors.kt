/*
 * Extension functions on untyped flows that collect until the flow completes or the coroutine is
 * cancelled, and pass each value to a DeviceListBasicFragment or a Toaster. Each call suspends for
 * the whole collection, so each needs its own coroutine.
 */
package vn.pelrevex.feature.device.device_list.basic

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.domain.models.device.Device

// The bodies the bindTo1..bindTo6 helpers run while the owner is STARTED; each does what the
// matching bindTo block in DeviceListBasicFragment.bindViewModel does.

/** Error messages as toasts: a message id is looked up, anything else is shown as text. */
internal suspend fun Flow<*>.collectToast(toaster: Toaster) = collect {
    // A String such as "Timeout" reaches display(String) unchanged, since a String's toString()
    // returns the string itself.
    when (it) {
        is Int -> toaster.display(it)
        null -> Unit
        else -> toaster.display(it.toString())
    }
}

/** The swipe indicator follows the emitted flag. */
internal suspend fun Flow<*>.collectSwipeRefreshLayout(fragment: DeviceListBasicFragment) = collect {
    // Only a Boolean true turns the indicator on; false, null or any other value turns it off.
    fragment.binding.swipeRefreshLayout.isRefreshing = it == true
}

/** Loading state; the end of a load also stops the swipe indicator. */
internal suspend fun Flow<*>.collectLoading(fragment: DeviceListBasicFragment) = collect {
    // As with the indicator, anything but true is treated as not loading.
    fragment.showLoading(it == true)
}

/** A new search query: the list is filtered again (the query is read from the search field). */
internal suspend fun Flow<*>.collectQuery(fragment: DeviceListBasicFragment) = collect {
    // The emitted value is ignored; any emission is enough to start filtering.
    fragment.performFilteringDeviceList()
}

/** A loaded device list: only Device items are kept, then the list is cached and filtered. */
internal suspend fun Flow<*>.collectResult(fragment: DeviceListBasicFragment) = collect {
    (it as? List<*>)?.let { list -> fragment.handleDeviceList(list.filterIsInstance<Device>()) }
}

/** The status filter changed: the chips and the device list are rebuilt. */
internal suspend fun Flow<*>.collectDeviceUpdate(fragment: DeviceListBasicFragment) = collect {
    fragment.updateFilterUI()
    fragment.performFilteringDeviceList()
}
