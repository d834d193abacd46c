/*
 * Holds the app's shared fixed values in one companion object: server and request settings, the
 * default map position, zoom and drawing sizes, activity request codes, timer periods and the
 * string keys used to pass extras between screens. Nothing is computed, and every member except
 * the two LatLng values is a compile-time constant.
 */
package vn.pelrevex.common.app

import com.google.android.gms.maps.model.LatLng

class Constants {
    companion object {
        //Hằng số server
        const val BASE_URL_PROD = "https://fleet-server.example/api/"
        const val DEVICE_GROUP_DEFAULT_ID = 0
        const val DEVICE_LIST_ICON_DISPLAY_MODE = 0
        const val APP_TYPE = 1
        const val REQUEST_TIMEOUT_DURATION = 10
        const val PASSWORD_DEFAULT = "<default-password>"

        const val FCM_VERSION = 1
        /**
         * Maximum remaining service days of a user
         */
        const val MAXIMUM_REMAINING_SERVICE_DAYS: Long = 31

        /**
         * Kept as val, not const, because a LatLng is an object and const only allows primitives
         * and strings; latitude comes first, then longitude, both in degrees.
         */
        val MAP_LOCATION_DEFAULT = LatLng(20.993034, 105.788551)
        /**
         * Both coordinates are 0.0, and LatLng compares by value, so any LatLng(0.0, 0.0) equals
         * this one.
         */
        val MAP_LOCATION_ZERO = LatLng(0.0, 0.0)
        /**
         * A Float to match the GoogleMap camera zoom; at this level PulseMarkerView's
         * zoomOnScreen, which is the zoom divided by 17, would be about 0.88.
         */
        const val MAP_ZOOM_DEFAULT_LEVEL = 15f
        /**
         * In milliseconds, as the Long type and the five-second note show.
         */
        const val MAP_MARKER_ANIMATION_DURATION = 5000L // 5 giây

        const val MAP_PADDING_DEFAULT = 100
        /**
         * The three widths rise 5, 8, 12, so callers can pick one by size class.
         */
        const val POLYLINE_WIDTH_SMALL = 5f
        const val POLYLINE_WIDTH_MEDIUM = 8f
        const val POLYLINE_WIDTH_BIG = 12f

        const val POLYLINE_REPLAY_WIDTH = 6f

        //Request code
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        /**
         * Request codes 1, 3 and 4 differ, so each returned result can be matched to the request
         * that started it.
         */
        const val LOGIN_SWITCH_ACCOUNT_REQUEST_CODE = 3
        const val QR_BAR_CODE_SCAN_REQUEST_CODE = 4

        /**
         * Both timers are in milliseconds, and the interval equals ten ticks.
         */
        const val TIMER_DEVICE_LIST_TICK = 1 * 1000L // 1 giây
        const val TIMER_DEVICE_LIST_INTERVAL = 10 * 1000L // 10 giây

        //Intent key
        const val INTENT_DEVICE = "INTENT_DEVICE_DETAIL"
        const val INTENT_DEVICE_ID = "INTENT_DEVICE_ID"
        const val INTENT_USER_ID = "INTENT_USER_ID"
        const val INTENT_LANDMARK_DETAIL = "INTENT_LANDMARK_DETAIL"

        /**
         * Has the same string value as INTENT_DEVICE, so an extra stored under either constant is
         * read back by the other.
         */
        const val INTENT_DEVICE_DETAIL = "INTENT_DEVICE_DETAIL"
        const val INTENT_DEVICE_LIST = "INTENT_DEVICE_LIST"
        const val INTENT_USER_TREE = "INTENT_USER_TREE"
        const val INTENT_DEVICE_UPDATE = "INTENT_DEVICE_UPDATE"
        const val INTENT_VEHICLE_INFO = "INTENT_VEHICLE_INFO"

        const val INTENT_FENCE_DETAIL = "INTENT_FENCE_DETAIL"
        const val INTENT_NOTICE_DETAIL = "INTENT_NOTICE_DETAIL"
        const val INTENT_COMMAND_TYPE_DETAIL = "INTENT_COMMAND_TYPE_DETAIL"
        const val INTENT_COMMAND_DETAIL = "INTENT_COMMAND_DETAIL"
        const val INTENT_COMMAND_TEMPLATE = "INTENT_COMMAND_TEMPLATE"
        const val INTENT_PHOTO_ID = "INTENT_PHOTO_ID"
        const val INTENT_PHOTO_DETAIL = "INTENT_PHOTO_DETAIL"
        const val INTENT_PHOTO_LIST = "INTENT_PHOTO_LIST"
        const val INTENT_ORIENTATION = "INTENT_ORIENTATION"
        const val INTENT_NOTIFICATION_DETAIL = "INTENT_NOTIFICATION_DETAIL"
        const val INTENT_DATA_LOG_SELECTED = "INTENT_DATA_LOG_SELECTED"

        const val INTENT_LOGIN_ACCOUNT = "INTENT_LOGIN_ACCOUNT"
        const val INTENT_LOGIN_ISAUTO = "INTENT_LOGIN_ISAUTO"
        const val INTENT_LOGIN_IS_SIGN_OUT = "INTENT_LOGIN_IS_SIGN_OUT"
        /**
         * The stored key is "INTENT_FCM_ID", not the constant's name, so senders and readers must
         * both use this constant.
         */
        const val INTENT_FCM_KEY = "INTENT_FCM_ID"
        const val INTENT_FCM_TYPE = "INTENT_FCM_TYPE"
        const val INTENT_FCM_TIMESTAMP = "INTENT_FCM_TIMESTAMP"
        const val INTENT_DATETIME_PICKER = "INTENT_DATETIME_PICKER"
        const val INTENT_DATETIME_RANGE = "INTENT_DATETIME_RANGE"
        const val INTENT_USER_TREE_SELECTED = "INTENT_USER_TREE_SELECTED"
        const val INTENT_SEARCH_DEVICE_SELECTED = "INTENT_SEARCH_DEVICE_SELECTED"

        //Thông dụng
        const val INTENT_ITEM_LIST = "INTENT_ITEM_LIST"
        const val INTENT_ITEM_STRING = "INTENT_ITEM_STRING"
        const val INTENT_ITEM_INT = "INTENT_ITEM_INT"
        const val INTENT_TIMER_TICK = "INTENT_TIMER_TICK"

        // Mdvr
        const val INTENT_MDVR_ID = "INTENT_MDVR_ID"
        const val INTENT_MDVR_ACTIVE_INDEX = "INTENT_MDVR_ACTIVE_INDEX"
        const val INTENT_MDVR_RECORD_FILE = "INTENT_MDVR_RECORD_FILE"
        const val INTENT_MDVR_RECORD_FILE_LIST = "INTENT_MDVR_RECORD_FILE_LIST"
        const val INTENT_MDVR_RECORD_WRAPPER = "INTENT_MDVR_RECORD_WRAPPER"

        // Notifications
        const val INTENT_NOTIFICATION_OPTIONS = "INTENT_NOTIFICATION_OPTIONS"
        const val INTENT_NOTIFICATION_SETTINGS = "INTENT_NOTIFICATION_SETTINGS"

        // User profile
        const val INTENT_USER_PROFILE = "INTENT_USER_PROFILE"
        const val INTENT_USER_SETTINGS = "INTENT_USER_SETTINGS"

        // Fuel
        const val INTENT_FUEL_CHANGE_DETAIL = "INTENT_FUEL_CHANGE_DETAIL"

        // Business
        const val INTENT_BUSINESS = "INTENT_BUSINESS"
        const val INTENT_CODE_SCAN_RESULT = "INTENT_CODE_SCAN_RESULT"
    }
}
