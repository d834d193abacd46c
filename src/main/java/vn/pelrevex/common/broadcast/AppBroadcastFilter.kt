package vn.pelrevex.common.broadcast

/**
 * Actions of the app's own broadcasts; receivers register an IntentFilter with the same string.
 */
enum class AppBroadcastFilter(val action: String) {
    /**
     * The session expired (HTTP 401): the main screens go back to login.
     */
    SIGN_OUT("vn.pelrevex.common.broadcast.SIGN-OUT")
}
