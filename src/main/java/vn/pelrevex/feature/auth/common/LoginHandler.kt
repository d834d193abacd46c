/*
 * Declares the login screen's actions as one contract: placing a phone call, showing the scan-code
 * bottom sheet that reports back through a listener under resultKey, and reacting to hotline,
 * phone, taxi and website taps.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet

interface LoginHandler {
    fun makeAPhoneCall(context: Context, phoneNumber: String)

    fun showScanCodeLoginBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanCodeLoginModalBottomSheet.LoginScanCodeListener
    )

    fun handleHotlineButtonTapped(context: Context)
    fun handlePhoneNumberButtonTapped(context: Context, phoneNumber: String)
    fun handleHotlineTechnicalButtonTapped(context: Context)
    fun handleTaxiButtonTapped(context: Context, phoneNumber: String)
    fun handleWebsiteButtonTapped(context: Context, url: String)
    fun openWebsiteButtonTapped(context: Context, url: String)
}
