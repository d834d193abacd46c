/*
 * Lists permission codes, each carrying a string in type; for every constant except
 * role_device_add, that string equals the constant's own name.
 */
package vn.pelrevex.domain.models.permission

enum class GpsPermission(val type: String) {
    role_device_view_expired("role_device_view_expired"),
    role_map_live_camera("role_map_live_camera"),
    role_manage_camera_playback("role_manage_camera_playback"),
    role_manage_camera_photo("role_manage_camera_photo"),
    role_map_live_photo("role_map_live_photo"),
    role_device_edit_number_plate("role_device_edit_number_plate"),

    role_device_action_send_gov("role_device_action_send_gov"), // gửi gov
    role_device_edit_sim("role_device_edit_sim"),


    role_device_action_notification("role_device_action_notification"),
    role_manage_driver("role_manage_driver"),
    role_manage_remind("role_manage_remind"),
    role_document_manage("role_document_manage"),
    role_scheduled_download_manage("role_scheduled_download_manage"),
    role_manage_command("role_manage_command"),
    role_device_action_command("role_device_action_command"),

    role_menu_distributor_manage("role_menu_distributor_manage"),
    role_payment_device_change_service("role_payment_device_change_service"),
    role_payment_device_change_service_expire("role_payment_device_change_service_expire"),

    role_point_move("role_point_move"), // chuyen điểm
    role_card_move("role_card_move"), // chuyen the
    /**
     * Here the name and the type string differ, so looking up by name and looking up by type give
     * different results for this entry only.
     */
    role_device_add("role_payment_device_import"),

}
