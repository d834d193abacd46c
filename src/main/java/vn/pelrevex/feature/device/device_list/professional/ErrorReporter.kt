/*
 * Sends each Throwable it receives to SentryHelper.capture, serving as a (Throwable) -> Unit
 * callback.
 */
package vn.pelrevex.feature.device.device_list.professional

import vn.pelrevex.common.utils.SentryHelper

internal object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        SentryHelper.capture(throwable)
    }
}
