/*
 * Maps each menu entry to a string key and to Android resource IDs for its icon, label and icon
 * tint. Each constant is given its `type` string when it is constructed. The three properties
 * compute their value from the constant itself on every read, so there is no shared state and no
 * required call order. The icon and label getters branch on the same set of constants. Every other
 * constant gets a generic icon and `R.string.common_empty`, and all constants get the same tint.
 */
package vn.pelrevex.common.models.menu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.pelrevex.common.R

/**
 * `type` usually equals the constant's `name`, but not always. A lookup or comparison against
 * stored strings must use `type`, or it will miss the renamed entries. Declaration order sets
 * `ordinal` and the order of `values()`, so reordering constants changes both.
 */
enum class MenuType(val type: String) {

    /**
     * Has no branch in either getter, so it uses the generic icon and `R.string.common_empty`. The
     * same holds for every constant in the Device Feature group.
     */
    NOTIFICATION_SETTING("NOTIFICATION_SETTING"),

    // Device Feature
    DEVICE_TRACKING_BASIC("DEVICE_TRACKING_BASIC"),
    DEVICE_TRACKING_ADVANCED("DEVICE_TRACKING_ADVANCED"),
    DEVICE_TRACKING_PROFESSIONAL("DEVICE_TRACKING_PROFESSIONAL"),
    DEVICE_PLAYBACK_BASIC("DEVICE_PLAYBACK_BASIC"),
    DEVICE_PLAYBACK_ADVANCED("DEVICE_PLAYBACK_ADVANCED"),
    DEVICE_INFO("DEVICE_INFO"),
    DEVICE_NOTIFICATION("DEVICE_NOTIFICATION"),
    DEVICE_COMMAND("DEVICE_COMMAND"),
    DEVICE_ROUTES("DEVICE_ROUTES"),
    /**
     * The key differs from the constant name: it ends in WARNING, not NOTICE.
     * `FEATURE_DEVICE_SERVICE_NOTICE.name` and `.type` are therefore not interchangeable.
     */
    FEATURE_DEVICE_SERVICE_NOTICE("FEATURE_DEVICE_SERVICE_WARNING"),
    DEVICE_LIVESTREAM("DEVICE_LIVESTREAM"),
    DEVICE_LIVESTREAM_CMSV("DEVICE_LIVESTREAM_CMSV"),
    DEVICE_VIDEOS("DEVICE_VIDEOS"),
    DEVICE_PHOTOS("DEVICE_PHOTOS"),

    // Distributor
    DISTRIBUTOR_BUSINESS("DISTRIBUTOR_BUSINESS"),
    DISTRIBUTOR_STATUS_REPORT("DISTRIBUTOR_STATUS_REPORT"),

    // Account
    ACCOUNT_SIGN_OUT("ACCOUNT_SIGN_OUT"),
    ACCOUNT_EDIT_PROFILE("ACCOUNT_EDIT_PROFILE"),
    ACCOUNT_LANDMARK("ACCOUNT_LANDMARK"),
    /**
     * The constant name and key order their words differently (MANAGEMENT_DRIVER and
     * DRIVER_MANAGEMENT). Code that matches on the string must use `type`.
     */
    ACCOUNT_MANAGEMENT_DRIVER("ACCOUNT_DRIVER_MANAGEMENT"),
    ACCOUNT_FENCE("ACCOUNT_FENCE"),
    ACCOUNT_FEEDBACK("ACCOUNT_FEEDBACK"),
    ACCOUNT_RATE("ACCOUNT_RATE"),
    ACCOUNT_SHARE("ACCOUNT_SHARE"),
    ACCOUNT_SETTING("ACCOUNT_SETTING"),
    ACCOUNT_WRITE_DRIVER_CARD("ACCOUNT_WRITE_DRIVER_CARD"),
    ACCOUNT_WRITE_DRIVER_CARD_BY_NFC("ACCOUNT_WRITE_DRIVER_CARD_BY_NFC"),
    ACCOUNT_REMINDER("ACCOUNT_REMINDER"),
    ACCOUNT_DOCUMENT("ACCOUNT_DOCUMENT"),
    ACCOUNT_CHANGE_PASSWORD("ACCOUNT_CHANGE_PASSWORD"),
    ACCOUNT_LINK_EMAIL("ACCOUNT_LINK_EMAIL"),
    ACCOUNT_CHANGE_USERNAME("ACCOUNT_CHANGE_USERNAME"),
    ACCOUNT_NOTICE("ACCOUNT_NOTICE"),
    ACCOUNT_TICKET("ACCOUNT_TICKET"),
    ACCOUNT_CONTACT_SUPPLIER("ACCOUNT_CONTACT_SUPPLIER"),
    /**
     * Sits among the Account entries with a different prefix. Like ACCOUNT_SIGN_OUT,
     * ACCOUNT_EDIT_PROFILE and ACCOUNT_REPORT, it has no explicit branch below and falls back to
     * the defaults.
     */
    UTILITY_DOWNLOAD_VIDEO("UTILITY_DOWNLOAD_VIDEO"),
    ACCOUNT_REPORT("ACCOUNT_REPORT"),

    // Report
    REPORT_SUMMARY_BY_DAYS("REPORT_SUMMARY_BY_DAYS"),
    REPORT_SUMMARY_BY_DEVICE("REPORT_SUMMARY_BY_DEVICE"),
    /**
     * The key drops the REPORT_ prefix that its neighbours keep. For example,
     * `REPORT_CHART_FUEL.type` is "CHART_FUEL", while `REPORT_CHART_SPEED.type` is
     * "REPORT_CHART_SPEED".
     */
    REPORT_CHART_FUEL("CHART_FUEL"),
    REPORT_CHART_TEMPERATURE("REPORT_CHART_TEMPERATURE"),
    REPORT_CHART_SPEED("REPORT_CHART_SPEED"),
    REPORT_MOVEMENT_TRIPS("REPORT_MOVEMENT_TRIPS"),
    REPORT_MOVEMENT_TRIP_DETAIL("REPORT_MOVEMENT_TRIP_DETAIL"),
    REPORT_PHOTO("REPORT_PHOTO"),
    REPORT_CAMERA_PHOTOS("REPORT_CAMERA_PHOTOS"),
    REPORT_CAMERA_PLAYBACK("REPORT_CAMERA_PLAYBACK"),

    // Business
    BUSINESS_USER_MOVE("BUSINESS_USER_MOVE"),
    BUSINESS_USER_ADD("BUSINESS_USER_ADD"),
    BUSINESS_USER_RESET_PASSWORD("BUSINESS_USER_RESET_PASSWORD"),
    BUSINESS_DEVICE_MOVE("BUSINESS_DEVICE_MOVE"),
    BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE("BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE"),
    BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE("BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE"),
    BUSINESS_DEVICE_IMPORT("BUSINESS_DEVICE_IMPORT"),
    BUSINESS_MOVE_WALLET_POINT("BUSINESS_MOVE_WALLET_POINT"),
    BUSINESS_MOVE_WALLET_CARD("BUSINESS_MOVE_WALLET_CARD"),
    /**
     * The semicolon ends the constant list. Kotlin requires it before the enum declares any
     * members.
     */
    BUSINESS_DEVICE_RENEWAL("BUSINESS_DEVICE_RENEWAL");

    @get:DrawableRes
    val iconResourceId: Int
        get() {
            // The local is declared without a value and assigned in every branch. Kotlin accepts
            // the return only because the `else` branch makes the assignment definite. A new
            // constant compiles without change and silently gets the generic icon.
            val valueIconResourceId: Int
            when (this) {
                // Each branch maps exactly one constant. `when` on an enum checks the branches in
                // order, so a duplicated branch would never run.
                DISTRIBUTOR_BUSINESS -> {
                    valueIconResourceId = R.drawable.ic_outline_storefront_24
                }

                ACCOUNT_LANDMARK -> {
                    valueIconResourceId = R.drawable.flaticon_pin_drop_nice
                }

                ACCOUNT_FENCE -> {
                    valueIconResourceId = R.drawable.flaticon_pentagon
                }

                ACCOUNT_DOCUMENT -> {
                    valueIconResourceId = R.drawable.flaticon_document
                }

                ACCOUNT_REMINDER -> {
                    valueIconResourceId = R.drawable.flaticon_bell_clock
                }

                ACCOUNT_SETTING -> {
                    valueIconResourceId = R.drawable.flaticon_setting_nice
                }

                // Shares its drawable with ACCOUNT_TICKET, so the two entries look the same except
                // for their labels.
                ACCOUNT_FEEDBACK -> {
                    valueIconResourceId = R.drawable.flaticon_message_ticket
                }

                ACCOUNT_RATE -> {
                    valueIconResourceId = R.drawable.flaticon_rate
                }

                ACCOUNT_SHARE -> {
                    valueIconResourceId = R.drawable.flaticon_share
                }

                // Uses the same lock-reset drawable as BUSINESS_USER_RESET_PASSWORD.
                ACCOUNT_CHANGE_PASSWORD -> {
                    valueIconResourceId = R.drawable.ic_outline_lock_reset_24
                }

                ACCOUNT_TICKET -> {
                    valueIconResourceId = R.drawable.flaticon_message_ticket
                }

                ACCOUNT_CONTACT_SUPPLIER -> {
                    valueIconResourceId = R.drawable.flaticon_phone_call
                }

                REPORT_SUMMARY_BY_DAYS -> {
                    valueIconResourceId = R.drawable.report_svgrepo_com
                }

                REPORT_SUMMARY_BY_DEVICE -> {
                    valueIconResourceId = R.drawable.icons8_report_file
                }

                REPORT_CHART_FUEL -> {
                    valueIconResourceId = R.drawable.icons8_gas_station
                }

                REPORT_CHART_TEMPERATURE -> {
                    valueIconResourceId = R.drawable.icons8_temperature
                }

                REPORT_CHART_SPEED -> {
                    valueIconResourceId = R.drawable.icons8_speed_new
                }

                REPORT_MOVEMENT_TRIPS -> {
                    valueIconResourceId = R.drawable.ic_route_svgrepo_com
                }

                REPORT_MOVEMENT_TRIP_DETAIL -> {
                    valueIconResourceId = R.drawable.ic_icons8_marker
                }

                REPORT_PHOTO -> {
                    valueIconResourceId = R.drawable.outline_image_24
                }

                REPORT_CAMERA_PHOTOS -> {
                    valueIconResourceId = R.drawable.icons8_camera
                }

                REPORT_CAMERA_PLAYBACK -> {
                    valueIconResourceId = R.drawable.icons8_video
                }

                BUSINESS_USER_MOVE -> {
                    valueIconResourceId = R.drawable.ic_gps_svgrepo_com_device
                }

                BUSINESS_USER_ADD -> {
                    valueIconResourceId = R.drawable.flaticon_add_user
                }

                BUSINESS_USER_RESET_PASSWORD -> {
                    valueIconResourceId = R.drawable.ic_outline_lock_reset_24
                }

                // Shares `ic_transfer_svgrepo_com_move` with BUSINESS_MOVE_WALLET_POINT.
                BUSINESS_DEVICE_MOVE -> {
                    valueIconResourceId = R.drawable.ic_transfer_svgrepo_com_move
                }

                BUSINESS_DEVICE_RENEWAL -> {
                    valueIconResourceId = R.drawable.flaticon_sync
                }

                BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE -> {
                    valueIconResourceId = R.drawable.service_package_24
                }

                BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE -> {
                    valueIconResourceId = R.drawable.counter_calendar_icon
                }

                BUSINESS_DEVICE_IMPORT -> {
                    valueIconResourceId = R.drawable.flaticon_device_add_24
                }

                BUSINESS_MOVE_WALLET_POINT -> {
                    valueIconResourceId = R.drawable.ic_transfer_svgrepo_com_move
                }

                BUSINESS_MOVE_WALLET_CARD -> {
                    valueIconResourceId = R.drawable.outline_credit_card_24
                }

                else -> {
                    // Fallback for every constant without a branch above. Examples are
                    // DEVICE_INFO, NOTIFICATION_SETTING and ACCOUNT_SIGN_OUT, which all resolve to
                    // `R.drawable.icon_other`.
                    valueIconResourceId = R.drawable.icon_other
                }
            }
            // The value is recomputed on each read rather than cached. That is cheap, because it
            // is a single enum `when`.
            return valueIconResourceId
        }

    /**
     * Lint treats the getter's result as a string resource ID. A caller resolves the text through
     * a Context or Resources, not by printing the Int.
     */
    @get:StringRes
    val nameResourceId: Int
        get() {
            // Same definite-assignment pattern as the icon getter. Only the `else` branch lets
            // this compile, and it also absorbs any newly added constants.
            val valueNameResourceId: Int
            when (this) {
                // The label resource name does not follow the constant's group:
                // DISTRIBUTOR_BUSINESS maps to `account_business`.
                DISTRIBUTOR_BUSINESS -> {
                    valueNameResourceId = R.string.account_business
                }

                ACCOUNT_LANDMARK -> {
                    valueNameResourceId = R.string.account_landmark
                }

                ACCOUNT_FENCE -> {
                    valueNameResourceId = R.string.account_geofence
                }

                ACCOUNT_DOCUMENT -> {
                    valueNameResourceId = R.string.account_document
                }

                ACCOUNT_REMINDER -> {
                    valueNameResourceId = R.string.account_reminder
                }

                // ACCOUNT_SETTING is labelled with `account_general`, not a string named after
                // settings.
                ACCOUNT_SETTING -> {
                    valueNameResourceId = R.string.account_general
                }

                ACCOUNT_FEEDBACK -> {
                    valueNameResourceId = R.string.account_feedback
                }

                ACCOUNT_RATE -> {
                    valueNameResourceId = R.string.account_rate
                }

                ACCOUNT_SHARE -> {
                    valueNameResourceId = R.string.account_share
                }

                ACCOUNT_CHANGE_PASSWORD -> {
                    valueNameResourceId = R.string.account_setting_change_password
                }

                ACCOUNT_TICKET -> {
                    valueNameResourceId = R.string.account_ticket
                }

                ACCOUNT_CONTACT_SUPPLIER -> {
                    valueNameResourceId = R.string.account_contact_supplier
                }

                REPORT_SUMMARY_BY_DAYS -> {
                    valueNameResourceId = R.string.report_summary_by_days
                }

                REPORT_SUMMARY_BY_DEVICE -> {
                    valueNameResourceId = R.string.report_summary_by_device
                }

                REPORT_CHART_FUEL -> {
                    valueNameResourceId = R.string.menu_reports_chart_fuel
                }

                REPORT_CHART_TEMPERATURE -> {
                    valueNameResourceId = R.string.menu_reports_chart_temperature
                }

                // REPORT_CHART_SPEED uses the movement-speed label, while its icon comes from
                // `icons8_speed_new`.
                REPORT_CHART_SPEED -> {
                    valueNameResourceId = R.string.menu_reports_movement_speed
                }

                REPORT_MOVEMENT_TRIPS -> {
                    valueNameResourceId = R.string.menu_reports_movement_trips
                }

                REPORT_MOVEMENT_TRIP_DETAIL -> {
                    valueNameResourceId = R.string.menu_reports_movement_trip_detail
                }

                // REPORT_PHOTO and REPORT_CAMERA_PHOTOS resolve to the same string. They can be
                // told apart only by their icons (`outline_image_24` and `icons8_camera`).
                REPORT_PHOTO -> {
                    valueNameResourceId = R.string.menu_reports_camera_photos
                }

                REPORT_CAMERA_PHOTOS -> {
                    valueNameResourceId = R.string.menu_reports_camera_photos
                }

                REPORT_CAMERA_PLAYBACK -> {
                    valueNameResourceId = R.string.menu_reports_camera_playback
                }

                BUSINESS_USER_MOVE -> {
                    valueNameResourceId = R.string.account_business_move_user
                }

                BUSINESS_USER_ADD -> {
                    valueNameResourceId = R.string.account_business_add_user
                }

                BUSINESS_USER_RESET_PASSWORD -> {
                    valueNameResourceId = R.string.account_business_reset_password
                }

                BUSINESS_DEVICE_MOVE -> {
                    valueNameResourceId = R.string.account_business_move_device
                }

                BUSINESS_DEVICE_RENEWAL -> {
                    valueNameResourceId = R.string.business_renewal_device
                }

                BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE -> {
                    valueNameResourceId = R.string.business_change_service_package_device
                }

                BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE -> {
                    // The label resource names an expiry-date change, while the icon getter gives
                    // this entry `counter_calendar_icon`.
                    valueNameResourceId = R.string.business_modify_service_expiry_date_device
                }

                BUSINESS_DEVICE_IMPORT -> {
                    valueNameResourceId = R.string.business_device_add
                }

                BUSINESS_MOVE_WALLET_POINT -> {
                    valueNameResourceId = R.string.business_move_wallet_points
                }

                BUSINESS_MOVE_WALLET_CARD -> {
                    valueNameResourceId = R.string.business_move_wallet_cards
                }

                else -> {
                    // Fallback for every constant without a branch. The label then comes from
                    // `R.string.common_empty`, so a caller cannot use the result to tell one
                    // unmapped entry from another.
                    valueNameResourceId = R.string.common_empty
                }
            }
            // Like the icon getter, this is evaluated on every access and has no side effects, so
            // calling it from adapters or bindings repeatedly is harmless.
            return valueNameResourceId
        }

    /**
     * A single expression getter with no branching. Every constant, mapped or not, returns
     * `R.color.color_gray_light` as its icon tint.
     */
    @get:ColorRes
    val iconColorResourceId: Int
        get() = R.color.color_gray_light
}
