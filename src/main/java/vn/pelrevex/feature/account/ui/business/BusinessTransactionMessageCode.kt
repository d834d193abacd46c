/*
 * Ties each server message code string to an HTTP status and a string resource, so a response code
 * can be shown as a localized message. getByMessageCode looks up a constant by its messageCode
 * field rather than its enum name. It returns null when nothing matches, leaving any fallback to
 * the caller. Status values are 200 for success codes and 400, 403 or 404 for errors.
 */
package vn.pelrevex.feature.account.ui.business

import vn.pelrevex.feature.share.R

/**
 * Message resources come from the shared feature module's R, not the account module's.
 */
enum class BusinessTransactionMessageCode(val status: Int, val messageCode: String,  val message: Int) {
    /**
     * The enum name and messageCode differ here: DEVICE__USER_ holds "DEVICE__USER_FORBIDDEN", so
     * lookups must use the messageCode string.
     */
    DEVICE__USER_(403, "DEVICE__USER_FORBIDDEN",R.string.business_error_code_user_forbidden),
    DEVICE__DEVICE_NOT_EMPTY(400, "DEVICE__DEVICE_NOT_EMPTY",R.string.business_error_code_device_not_empty),
    DEVICE__SERVICE_NOT_EMPTY(400, "DEVICE__SERVICE_NOT_EMPTY",R.string.business_error_code_service_not_empty),
    DEVICE__SERVICE_INVALID(400, "DEVICE__SERVICE_INVALID",R.string.business_error_code_service_invalid),
    DEVICE__EQUIPMENT_INVALID(400, "DEVICE__EQUIPMENT_INVALID",R.string.business_error_code_equipment_invalid),
    DEVICE__USER_NOT_CHILD(400, "DEVICE__USER_NOT_CHILD",R.string.business_error_code_user_not_child_user),
    DEVICE__SERVICE_NOT_FOUND(400, "DEVICE__SERVICE_NOT_FOUND",R.string.business_error_code_service_not_found),
    /**
     * The status is stored per entry and is not consulted by getByMessageCode. For example, this
     * entry carries 404 while the neighbouring service errors carry 400.
     */
    DEVICE__SERVICE_PRICE_NOT_FOUND(404, "DEVICE__SERVICE_PRICE_NOT_FOUND",R.string.business_error_code_service_price_not_found),
    DEVICE__USER_NOT_ENOUGH_POINT(404, "DEVICE__USER_NOT_ENOUGH_POINT",R.string.business_error_code_user_not_enough_point),
    DEVICE__USER_CANNOT_RECEIVE_DEVICE_TRIAL(404, "DEVICE__USER_CANNOT_RECEIVE_DEVICE_TRIAL",R.string.business_error_code_user_cannot_receive_device_trial),
    DEVICE__MAX_CAMERA(404, "DEVICE__MAX_CAMERA",R.string.business_error_code_max_camera),
    /**
     * The messageCode "NO_DEVICE_IMPORT" lacks the DEVICE__ prefix of the constant name, so the
     * string "DEVICE__NO_DEVICE_IMPORT" would not match this entry.
     */
    DEVICE__NO_DEVICE_IMPORT(404, "NO_DEVICE_IMPORT",R.string.business_error_code_no_device_imported),
    DEVICE__IMEI_ALREADY_EXIST(404, "DEVICE__IMEI_ALREADY_EXIST",R.string.business_error_code_imei_already_exist),
    DEVICE__IMEI_NOT_EMPTY(404, "DEVICE__IMEI_NOT_EMPTY",R.string.business_error_code_imei_not_empty),
    DEVICE__SERVICE_NOT_SUPPORT_SENSOR(404, "DEVICE__SERVICE_NOT_SUPPORT_SENSOR",R.string.business_error_code_service_not_support_sensor),
    DEVICE__EXTENSON_SUCCESSFULLY(200, "DEVICE__EXTENSON_SUCCESSFULLY",R.string.business_success_code_extension_successfully),
    POINT__SELL_POINT_SUCCESSFULLY(200, "POINT__SELL_POINT_SUCCESSFULLY",R.string.business_success_code_move_point_successfully),
    POINT__SALE_ITEM_NOT_FOUND(400, "POINT__SALE_ITEM_NOT_FOUND",R.string.business_error_code_move_point_not_found),
    POINT__SALE_ITEM_FINISHED(400, "POINT__SALE_ITEM_FINISHED",R.string.business_error_code_move_point_finished),
    POINT__SALE_ITEM_ALREADY_EXIST_TRANSACTION(400, "POINT__SALE_ITEM_ALREADY_EXIST_TRANSACTION",R.string.business_error_code_move_point_already_exist_transaction),
    CARD__CARD_NOT_ENOUGH_CARD(400, "CARD__CARD_NOT_ENOUGH_CARD",R.string.business_error_code_move_card_not_enough_cards),
    CARD__USER_INVALID(400, "CARD__USER_INVALID",R.string.business_error_code_move_card_seller_must_different_customer),
    CARD__ACTIONTYPE_NOT_EMPTY(400, "CARD__ACTIONTYPE_NOT_EMPTY",R.string.business_error_code_move_card_action_type_must_not_empty),
    CARD__SERVICE_NOT_EMPTY(400, "CARD__SERVICE_NOT_EMPTY",R.string.business_error_code_move_card_service_must_not_empty),
    DEVICE__CREATED_SUCCESSFULLY(200, "DEVICE__CREATED_SUCCESSFULLY",R.string.business_success_code_import_device_successfully),
    DEVICE__UPDATED_SUCCESSFULLY(200, "DEVICE__UPDATED_SUCCESSFULLY",R.string.business_success_code_update_successfully),
    CARD__SELL_CARD_SUCCESSFULLY(200, "CARD__SELL_CARD_SUCCESSFULLY",R.string.business_success_code_move_card_successfully),
    ;

    companion object {
        fun getByMessageCode(messageCode: String): BusinessTransactionMessageCode? {
            // entries lists the constants in declaration order, and the first equal messageCode
            // wins. The comparison is case-sensitive, so "device__max_camera" returns null.
            return entries.firstOrNull { it.messageCode == messageCode }
        }
    }
}
