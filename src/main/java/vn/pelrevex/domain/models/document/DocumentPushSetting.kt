package vn.pelrevex.domain.models.document

/**
 * Whether the user is reminded before the document expires (the days come from
 * Document.daysNotifyBefore); the form's checkbox writes remind.
 */
data class DocumentPushSetting(
    var remind: Boolean = false,
)
