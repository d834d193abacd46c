/*
 * Runs a block and swallows any Exception, reporting it to Sentry or logging its message; Errors
 * still propagate.
 */
package vn.pelrevex.common.util

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

fun tryWithSentry(trySomeThing: () -> Unit) {
    try {
        trySomeThing()
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }
}

fun tryAndLog(trySomeThing: () -> Unit) {
    try {
        trySomeThing()
    } catch (ex: Exception) {
        LogHelper.logDebug(ex.message)
    }
}
