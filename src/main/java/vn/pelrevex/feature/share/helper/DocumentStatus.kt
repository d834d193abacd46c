/*
 * Each filter chip constant carries its label resource, read either as an id for views or as
 * resolved text.
 */
package vn.pelrevex.feature.share.helper

import android.content.Context
import androidx.annotation.StringRes
import vn.pelrevex.feature.share.R

/**
 * The document list's filter chips: every document, the ones about to expire, and the expired ones.
 * FilterItem.key holds the constant's name.
 */
enum class DocumentStatus(@StringRes private val nameId: Int) {
    ALL(R.string.document_status_all),
    EXPIRED_SOON(R.string.document_status_expired_soon),
    /**
     * Renaming a constant changes the key that DocumentHelper.getStatusFromFilter matches, so
     * chips built with the old name fall back to ALL.
     */
    EXPIRED(R.string.document_status_expired);

    @StringRes
    fun getNameId(): Int = nameId

    fun getName(context: Context): String = context.getString(nameId)
}
