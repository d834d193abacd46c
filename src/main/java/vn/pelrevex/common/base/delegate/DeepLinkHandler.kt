package vn.pelrevex.common.base.delegate

/**
 * Deep-link handling mixed into BaseActivity by delegation. No activity calls a member of it
 * yet; push-notification links are built by FirebaseHandler and opened through the
 * INTENT_FCM_* extras that BaseActivity reads.
 */
interface DeepLinkHandler
