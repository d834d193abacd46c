package vn.pelrevex.common.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

/**
 * Navigate with uri deep link
 * @param fromFragment The fragment from which to navigate
 * @param uriString The deep link uri
 */
fun NavController.navigateWithDeepLink(
    fromFragment: Fragment,
    uriString: String,
) {
    // The string is used as given; an unmatched or malformed link is reported and logged, and the
    // call returns without navigating.
    try {
        // Uri.parse does not validate, so a malformed string usually fails later, at navigate,
        // where it is caught.
        val uri = Uri.parse(uriString)
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        // The receiver serves only as the log tag class here.
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        LogHelper.logDebug(this::class.java, "ex: ${e.localizedMessage}")
        SentryHelper.capture(e)
    }
}

/**
 * Navigate to the auth scan code screen
 *
 * @param fromFragment The fragment from which to navigate
 */
fun NavController.navigateToAuthScanCode(fromFragment: Fragment) {
    // This link has no placeholders, so the resource text is parsed directly.
    try {
        val uriString =
            context.getString(R.string.deep_link_auth_scan_code)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        // Unlike the other helpers, failures are only sent to Sentry, with no debug log.
        SentryHelper.capture(e)
    }
}

/**
 * Navigate to the login screen with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLogin(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    // The flag travels as "1" or "0", so the target must parse those rather than "true"/"false".
    // It is built before the try because it cannot fail.
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen (one version) with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLoginOne(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    // Same as navigateToLogin, differing only in the template resource; the same holds for the
    // other numbered variants below.
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login_one)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen (three version) with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLoginThree(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login_three)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen (four version) with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLoginFour(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login_four)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen (five version) with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLoginFive(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login_five)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen (five background version) with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 */
fun NavController.navigateToLoginFiveBackground(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
) {
    // Uses the background variant template; the flag is filled in the same way.
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        val uriString =
            context
                .getString(R.string.deep_link_login_five_background)
                .replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the login screen with the specified auto-login option
 *
 * @param fromFragment The fragment from which to navigate
 * @param isAutoLogin Whether to enable auto-login
 * @param deepUrl The login deep link containing the {isAutoLogin} placeholder
 */
fun NavController.navigateToLogin(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
    deepUrl: String,
) {
    // Here the caller supplies the template, so no resource is read; a deepUrl without the
    // placeholder is navigated to unchanged.
    val isAutoLoginString = if (isAutoLogin) "1" else "0"
    try {
        // Every occurrence of {isAutoLogin} is replaced, not only the first.
        val uriString =
            deepUrl.replace("{isAutoLogin}", isAutoLoginString)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the main map screen using the specified user id
 *
 * @param fromFragment The fragment from which to navigate
 * @param userId The unique user identifier
 */
fun NavController.navigateToMainMap(
    fromFragment: Fragment,
    userId: String,
) {
    // If the template lacks {userId}, the link is used without it and the user id is dropped.
    try {
        // userId goes in verbatim without URI encoding; it must not contain characters that change
        // the link's structure, such as '/' or '?'.
        val uriString =
            context
                .getString(R.string.deep_link_main)
                .replace("{userId}", userId)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the user tree screen
 *
 * @param fromFragment The fragment from which to navigate
 */
fun NavController.navigateToUserTree(fromFragment: Fragment) {
    // Takes no arguments because the template has no placeholders; the resource text is used as
    // is.
    try {
        val uriString =
            context.getString(R.string.deep_link_user_tree)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Navigate to the search device global screen
 *
 * @param fromFragment The fragment from which to navigate
 */
fun NavController.navigateToSearchDeviceGlobal(fromFragment: Fragment) {
    // Same fixed-template flow as navigateToUserTree, with failures reported and logged.
    try {
        val uriString =
            context.getString(R.string.deep_link_search_device_global)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}
