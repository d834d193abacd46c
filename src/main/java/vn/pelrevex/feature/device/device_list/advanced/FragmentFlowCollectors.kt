/*
 * Extension functions that each collect one flow until it completes or the collecting coroutine is
 * cancelled, and pass every value to a fragment method, the binding, the log or a Toaster. Each
 * call suspends for the whole collection, so each one needs its own coroutine; called one after
 * another in a single coroutine, the second would not start until the first flow completes.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.domain.models.device.Device

// The bodies the bindFragmentFlow* helpers run while the owner is STARTED; each does what the
// matching bindTo block in DeviceListAdvancedFragment.bindViewModel does.

/** Loading state: the progress view, and the swipe indicator is cleared when loading ends. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowA(flow: Flow<Boolean>) =
    flow.collect { showLoading(it) }

/** Toast message ids. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowB(flow: Flow<Number>) =
    flow.collect { displayToast(it.toInt()) }

/** Device lists: only Device items are kept, then the list is cached and filtered. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowC(flow: Flow<List<*>>) =
    flow.collect { handleDeviceList(it.filterIsInstance<Device>()) }

/** Search on or off: the current text is applied or dropped at once. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowD(flow: Flow<Boolean>) =
    flow.collect { performFilteringDeviceList() }

/** Server time stamps, logged only. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowE(flow: Flow<Number>) =
    flow.collect { LogHelper.logDebug(javaClass, "lastServerTimeStamp $it") }

/** Whether the list has items: the empty view follows it. */
internal suspend fun DeviceListAdvancedFragment.collectFragmentFlowF(flow: Flow<Boolean>) =
    flow.collect { binding.setHasItems(it) }

/** Error messages shown as toasts; a message id is looked up, anything else shown as text. */
internal suspend fun Toaster.collectToasts(flow: Flow<*>) =
    flow.collect {
        // Only an Int counts as a message id: 5 goes to display(Int), while the Long 5L falls to
        // the else branch and is shown as the text "5".
        when (it) {
            is Int -> display(it)
            // A null emission shows nothing, and collection goes on.
            null -> Unit
            else -> display(it.toString())
        }
    }
