/*
 * Contract for contact actions: picking a field's title string resource for a style, and dialing,
 * emailing, opening a Facebook page or opening a website from a given context.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.appSetting.ContactStyle

interface ContactHandler {
    fun getContactTitle(
        contactStyle: ContactStyle,
        fieldKey: ContactFieldKey
    ): Int

    fun callSupplierHotline(activity: FragmentActivity?, phoneNumber: String)

    fun sendEmail(context: Context, emailAddress: String)

    fun handleFacebookButtonTapped(context: Context, pageId: String)

    fun openWebsite(context: Context, websiteAddress: String)
}
