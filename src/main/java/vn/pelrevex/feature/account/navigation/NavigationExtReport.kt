/*
 * Turns deep-link templates held in string resources into navigation requests for report screens
 * and for the document, reminder, notice and ticket lists. Each extension reads its template
 * through the receiver's context. The device-scoped reports fill the {deviceId} and {deviceName}
 * placeholders, then every helper builds a NavDeepLinkRequest and asks the fragment's
 * NavController to open it. Any exception on the way goes to SentryHelper.capture and the debug
 * log, so a missing resource or an unmatched link leaves the user on the current screen instead of
 * crashing.
 */
package vn.pelrevex.feature.account.navigation

import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

/**
 * The receiver supplies only the context for the resource lookup. Navigation goes through
 * fromFragment's controller, so the link must match a destination in that controller's graph.
 * Callers pass raw device values, and encoding happens here.
 */
fun NavController.navigateToSummaryByDays(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_summary_days)
        // Placeholders are filled with URI-encoded values. If a template has no placeholder, that
        // replace changes nothing.
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        // navigate throws IllegalArgumentException when no destination in the graph matches the
        // request, and that exception ends up in the catch below.
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        // Catching Exception covers that case as well as Resources.NotFoundException from
        // getString. The failure is reported and logged under the NavController's class, and the
        // function returns without navigating.
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}
/**
 * Same flow as navigateToSummaryByDays, differing only in the template resource. Keep these copies
 * in step when changing the encoding or the error handling.
 */
fun NavController.navigateToFuelChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_fuel_chart)
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

fun NavController.navigateToTemperatureChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_temperature_chart)
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

fun NavController.navigateToSpeedChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_speed_chart)
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

fun NavController.navigateToTripDetail(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_trip_detail)
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

/**
 * Again the shared fill-and-navigate flow, here with the trip list template.
 */
fun NavController.navigateToTripList(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_report_trip_list)
        var finalDeepLinkUri = dynamicDeepLink.replace("{deviceId}", Uri.encode(deviceId)).replace("{deviceName}", Uri.encode(deviceName))

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(finalDeepLinkUri.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

/**
 * No placeholders are filled, so the template is parsed unchanged and must already be a complete
 * URI that matches a destination.
 */
fun NavController.navigateToDocumentList(fromFragment: Fragment) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_document_list)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(dynamicDeepLink.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

fun NavController.navigateToReminderList(fromFragment: Fragment) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_reminder_list)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(dynamicDeepLink.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

fun NavController.navigateToNoticeList(fromFragment: Fragment) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_notice_list)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(dynamicDeepLink.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}

/**
 * As in every helper here, failure is silent to the caller. The function returns Unit whether or
 * not navigation happened, and the exception is only captured and logged.
 */
fun NavController.navigateToTicketList(fromFragment: Fragment) {
    try {
        val dynamicDeepLink = this.context.getString(R.string.deep_link_ticket_list)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(dynamicDeepLink.toUri()).build()
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this.javaClass, e.localizedMessage)
    }
}
