package vn.pelrevex.feature.share.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

import vn.pelrevex.common.R
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.QuickCommandHelper
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices.GovAlertDeviceBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment

/**
 * This class is stateless. Style and permission checks call ThemeHelper and PermissionHelper every
 * time, so the returned action lists follow the current account and theme.
 */
class BaseDeviceHandlerImpl : BaseDeviceHandler {
    /**
     * Handle send command result with [result] in [context] and especially with [command]
     */
    override fun handleCommandSendResult(
        context: Context,
        result: CommandResponseStatus,
        command: QuickCommand?,
    ) {
        LogHelper.logDebug(this::class.java, "handleCommandSendResult: $result")
        // Title
        val title =
            when (command) {
                // Only the two defence commands get their own title. A null or any other command
                // falls back to the generic notice title.
                QuickCommand.TURN_ON_DEFENCE -> R.string.command_turn_on_defence
                QuickCommand.TURN_OFF_DEFENCE -> R.string.command_turn_off_defence
                else -> R.string.common_notice
            }
        // Message
        val message =
            when (result) {
                // Only the two sent statuses count as success. Every other status, including
                // future ones, shows the failure message.
                CommandResponseStatus.SENT_WITHOUT_ACK -> R.string.command_send_only
                CommandResponseStatus.SENT_WITH_ACKED -> R.string.command_send_success
                else -> R.string.command_send_failed
            }
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.common_ok) { dialogInterface, _ ->
                dialogInterface.cancel()
            }.show()
    }

    /**
     * Handle device expired warning for specific [device] in [context]
     */
    override fun handleDeviceExpiredWarning(
        context: Context,
        device: Device,
        callback: () -> Unit,
    ) {
        // The status string is matched against enum names after uppercasing, so "expired" and
        // "EXPIRED" both match. A null or unknown status finds nothing and falls through to the
        // remaining-days check.
        val enumValue = VehicleStatus.entries.find { it.name == device.status?.uppercase() }
        if (enumValue == VehicleStatus.EXPIRED) {
            AppHelper.showDeviceExpiredDialog(context) {
                callback()
            }
        } else {
            val diff = DeviceHelper.getServiceRemainingDays(device)
            // With no remaining-days value the 999 default keeps the warning off. Examples: 30
            // days shows the warning, 31 does not, and a negative value shows it.
            val remaining = diff ?: 999
            val showWarning = remaining <= 30
            // The callback is only run from inside one of the two dialogs. When no dialog is
            // shown, callback is never called, so callers must not wait on it to continue.
            if (showWarning) {
                AppHelper.showSoonExpiredWarningDialog(context, device) {
                    callback()
                }
            }
        }
    }

    /**
     * Handle create geo-fence with [context] and [device] then call into [callback]
     */
    override fun handleCreateFence(
        context: Context,
        device: Device?,
        callback: (LatLng) -> Unit,
    ) {
        // Without a device position the method returns silently, with no dialog and no callback. A
        // null device name is formatted as the text "null".
        val latLng = MapUtility.getLatLng(device) ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle("")
            .setMessage(
                String.format(
                    context.resources.getString(R.string.geo_fence_create_quick),
                    device?.name,
                ),
            ).setNegativeButton(R.string.common_cancel) { dialogInterface, _ ->
                dialogInterface.cancel()
            }.setPositiveButton(R.string.common_ok) { _, _ ->
                callback(latLng)
            }.show()
    }

    /**
     * Get list of [DeviceActionType] for current user account, Basic [AppStyle]
     */
    override fun getBasicActions(): MutableList<DeviceActionType> =
        when (ThemeHelper.getAppStyle()) {
            // These three styles also get ROUTES, placed before PLAYBACK_BASIC. All other styles
            // get playback only.
            AppStyle.PROFESSIONAL,
            AppStyle.ADVANCED,
            AppStyle.GALAXY,
            -> mutableListOf(
                DeviceActionType.ROUTES,
                DeviceActionType.PLAYBACK_BASIC,
            )

            else -> mutableListOf(
                DeviceActionType.PLAYBACK_BASIC,
            )
        }

    /**
     * Get list of extended [DeviceActionType] for current user account and [AppStyle]
     */
    override fun getExtendedActions(): MutableList<DeviceActionType> {
        // 1. Feature actions
        val actions: MutableList<DeviceActionType> =
            when (ThemeHelper.getAppStyle()) {
                // Every style starts from INFO, NOTIFICATION, DIRECTION and STREET_VIEW, in that
                // order.
                AppStyle.PROFESSIONAL,
                AppStyle.ADVANCED,
                AppStyle.GALAXY,
                -> mutableListOf(
                    DeviceActionType.INFO,
                    DeviceActionType.NOTIFICATION,
                    DeviceActionType.DIRECTION,
                    DeviceActionType.STREET_VIEW,
                )

                else -> mutableListOf(
                    DeviceActionType.INFO,
                    DeviceActionType.NOTIFICATION,
                    DeviceActionType.DIRECTION,
                    DeviceActionType.STREET_VIEW,
                )
            }
        // 2. Command
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_command)) {
            // COMMAND, when permitted, is always the last entry.
            actions.add(DeviceActionType.COMMAND)
        }
        return actions
    }

    /**
     * Get list of [DeviceActionType] for defence with [Device]
     */
    override fun getDefenceActions(device: Device): MutableList<DeviceActionType> {
        val defenceValue = device.defence
        val actions = mutableListOf<DeviceActionType>()
        // Zero counts as a valid defence value. A null or negative value hides both defence
        // actions.
        if ((defenceValue != null) && (defenceValue >= 0)) {
            actions.add(DeviceActionType.TURN_ON_DEFENCE)
            actions.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        return actions
    }

    /**
     * Get list of [DeviceActionType] for cameras
     */
    override fun getCameraActions(cameras: List<Camera>): List<DeviceActionType> {
        LogHelper.logDebug(this::class.java, "updateCameraActions ${cameras.size}")
        // A device with no cameras gets no camera actions whatever permissions are held.
        if (cameras.isEmpty()) {
            return emptyList()
        }
        val actions = mutableListOf<DeviceActionType>()
        // 1. Photo history
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_photo)) {
            actions.add(DeviceActionType.PHOTO_HISTORY)
        } else {
            LogHelper.logDebug(this::class.java, "No photo history permission.")
        }
        // 2. Live-stream videos
        if (PermissionHelper.hasPermission(GpsPermission.role_map_live_camera)) {
            // The checks run in a fixed order: CMSV, then STREAMAX, then JIMI. The first match
            // wins, so at most one livestream action is added even when the list mixes vendors.
            when {
                CameraConfigHelper.isCMSVCamera(cameras) -> {
                    actions.add(DeviceActionType.LIVESTREAM_CMSV)
                }

                CameraConfigHelper.isSTREAMAXCamera(cameras) -> {
                    actions.add(DeviceActionType.LIVESTREAM_STREAMAX)
                }

                CameraConfigHelper.isJIMICamera(cameras) -> {
                    actions.add(DeviceActionType.LIVESTREAM_JIMI)
                }

                else -> LogHelper.logDebug(this::class.java, "No video camera found.")
            }
        } else {
            LogHelper.logDebug(this::class.java, "No video livestream permission.")
        }

        // 3. Playback videos
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_playback)) {
            // This uses the same vendor precedence as the livestream block, so the playback action
            // always comes from the same vendor as the livestream action.
            when {
                CameraConfigHelper.isCMSVCamera(cameras) -> {
                    actions.add(DeviceActionType.VIDEO_HISTORY_CMSV)
                }

                CameraConfigHelper.isSTREAMAXCamera(cameras) -> {
                    actions.add(DeviceActionType.VIDEO_HISTORY_STREAMAX)
                }

                CameraConfigHelper.isJIMICamera(cameras) -> {
                    actions.add(DeviceActionType.VIDEO_HISTORY_JIMI)
                }

                else -> LogHelper.logDebug(this::class.java, "No video camera found.")
            }
        } else {
            LogHelper.logDebug(this::class.java, "No video playback permission.")
        }
        // The order is photo history, then livestream, then playback. Each entry appears only when
        // the matching permission is held.
        return actions
    }

    // Click actions
    /**
     * Handle driving direction request for [context] at specific [position]
     * Shows confirmation dialog and opens Google Maps application with [position] if confirmed
     *
     * @param context Application context
     * @param position Target location for direction request
     * @see AlertDialogHelper.createAlertDialog
     */
    override fun handleDirectionButtonClick(
        context: Context,
        position: LatLng,
    ) {
        // Show confirmation dialog
        AlertDialogHelper
            .createAlertDialog(
                context,
                R.string.action_direction_google_maps,
                context.resources.getString(
                    R.string.action_direction_google_maps_tip,
                ),
                R.string.common_cancel,
                R.string.common_ok,
                positiveAction = {
                    findBestRouteToVehicle(context, position)
                },
            ).show()
    }

    /**
     * Handle Street View request for [context] at [position]
     * Shows confirmation dialog before launching Map Street View
     *
     * @param context Application context
     * @param position Target location for street view
     * @see AlertDialogHelper.createAlertDialog
     */
    override fun handleStreetViewButtonClick(
        context: Context,
        position: LatLng,
    ) {
        // Show confirmation dialog
        AlertDialogHelper
            .createAlertDialog(
                context,
                R.string.action_direction_google_maps,
                context.resources.getString(
                    R.string.action_street_view_google_maps_tip,
                ),
                R.string.common_cancel,
                R.string.common_ok,
                positiveAction = {
                    openStreetView(context, position)
                },
            ).show()
    }

    /**
     * Open Street View mode into Google Maps Application at [position]
     *
     * @param context Application context
     * @param position Target location to view
     */
    private fun openStreetView(
        context: Context,
        position: LatLng,
    ) {
        try {
            // Format for street view
            val uri =
                String.format(
                    Locale.ENGLISH,
                    "http://maps.google.com/maps?q=&layer=c&cbll=%f,%f",
                    position.latitude,
                    position.longitude,
                )
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri),
                )
            // Open Google Maps application
            intent.setPackage("com.google.android.apps.maps")
            context.startActivity(
                intent,
            )
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Initiate driving directions to vehicle
     *
     * Creates Google Maps intent with vehicle coordinates as destination.
     *
     * @param context Application context
     * @param location Target vehicle coordinates
     */
    private fun findBestRouteToVehicle(
        context: Context,
        location: LatLng,
    ) {
        try {
            // Destination: <latitude>,<longitude> with an empty label
            val uri =
                String.format(
                    Locale.ENGLISH,
                    "http://maps.google.com/maps?daddr=%f,%f (%s)",
                    location.latitude,
                    location.longitude,
                    "",
                )
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri),
                )
            // Open Google Maps application
            intent.setPackage("com.google.android.apps.maps")
            context.startActivity(
                intent,
            )
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    // SMS COMMANDS
    /**
     * Open send SMS quick command user interface to send [command] to [device]
     *
     * @param context Application context
     * @param device Current specific [Device]
     * @param command Current specific [QuickCommand] which ready to open SMS compose and send
     */
    override fun handleSendSMSAction(
        context: Context,
        device: Device,
        command: QuickCommand,
    ) {
        val title = context.resources.getString(QuickCommandHelper.getTitleResourceId(command))
        val deviceType = device.type
        // The device type is passed as its string form, and the command content is mapped to the
        // SMS text for that type.
        val smsCommand = DeviceTypeHelper.getSMSCommand(deviceType.toString(), command.content)
        // An empty result means this device type has no SMS form for the command. The user then
        // only gets a notice and no compose screen.
        if (smsCommand.isEmpty()) {
            val messageAlertDialog = context.resources.getString(R.string.command_send_unavailable)
            AlertDialogHelper.showNoticeDialog(context, messageAlertDialog)
        } else {
            handleSendSMSForOfflineDevice(context, title, smsCommand, device)
        }
    }

    /**
     * Open send SMS quick command user interface to send [smsContent] to [device]
     * when device can not receive quick command
     *
     * @param context Application context
     * @param title Current specific [QuickCommand] title to show on dialog
     * @param smsContent Current specific [QuickCommand] content to send via SMS
     * @param device Current specific [Device]
     */
    private fun handleSendSMSForOfflineDevice(
        context: Context,
        title: String,
        smsContent: String,
        device: Device,
    ) {
        // The negative button only cancels the dialog. The positive button composes the SMS with
        // the device's SIM number.
        AlertDialog
            .Builder(context)
            .setTitle(title)
            .setMessage(R.string.command_send_unavailable_try_sms)
            .setNegativeButton(R.string.common_cancel) { dialogInterface, _ ->
                dialogInterface.cancel()
            }.setPositiveButton(R.string.common_send_sms_now) { _, _ ->
                composeSmsMessage(context, smsContent, device)
            }.show()
    }

    /**
     * Open received SMS compose window from device to send [content]
     * with [device] configurations
     * directly using SEND_TO action
     *
     * @param context Application context
     * @param content SMS content to be pre-filled in compose
     * @param device Current specific [Device]
     */
    private fun composeSmsMessage(
        context: Context,
        content: String,
        device: Device?,
    ) {
        var simno = device?.simno ?: ""
        val isValid = RegexHelper.isValidPhoneNumber(simno)
        if (!isValid) {
            ToastHelper.showToastMessageCenter(context, R.string.warning_device_sim_no_invalid)
            return
        }
        // Normalize "+840" to "+84", or prefix short local numbers with "0"
        if (simno.startsWith("+84")) {
            if (simno.startsWith("+840", true)) {
                simno = "+84${simno.substring(4)}"
            }
        } else if (!simno.startsWith("+") && !simno.startsWith("0", true) &&
            (simno.length < 10)
        ) {
            simno = "0${simno}"
        }
        // After the validity check and the normalization above, this only triggers when the number
        // was empty to begin with.
        if (simno.isEmpty()) {
            ToastHelper.showToastMessageCenter(
                context,
                R.string.warning_device_sim_no_invalid,
            )
            return
        }
        // Ensure free from exception(s)
        try {
            // Open SMS
            val smsIntent =
                Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:$simno"),
                ).apply {
                    // "sms_body" pre-fills the message text. The smsto: scheme selects the
                    // recipient, and the user still has to press send.
                    putExtra("sms_body", content)
                }
            // Any Throwable, including no SMS app being able to handle smsto:, is reported and
            // swallowed, so the user gets no on-screen feedback in that case.
            context.startActivity(smsIntent)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    /**
     * Ask for confirmation before sending defence [command] to [device]
     * when user interacts on defence configuration UI
     *
     * @param context Application context
     * @param device Current specific [Device]
     * @param command Current specific [QuickCommand] to prepare to send from click action of
     * defence functions
     */
    override fun sendDefenceCommand(
        context: Context,
        device: Device,
        command: QuickCommand,
        positiveAction: () -> Unit,
    ) {
        val messageHintStringId =
            QuickCommandHelper.getMessageHintStringId(
                command,
            )
        val message = context.resources.getString(messageHintStringId)
        // Ask for confirmation before sending
        AlertDialogHelper
            .createAlertDialog(
                context,
                R.string.action_defence_setting,
                message,
                R.string.common_cancel,
                R.string.common_ok,
                positiveAction = {
                    positiveAction()
                },
            ).show()
    }

    /**
     * Turn on or off [device] defence with [context]
     * if [isTurnOff] equals TRUE, send TURN OFF DEFENCE command, otherwise TURN ON DEFENCE command
     *
     * Behaviors are various on different selected themes see detail on [DeviceActionHelper]
     *
     * @param context Application context
     * @param device Current specific [Device]
     * @param isTurnOff Current command turns on/off
     * @param callback Callback action which will be executed when the user confirm the dialog
     */
    override fun handleDefenceAction(
        context: Context,
        device: Device,
        isTurnOff: Boolean,
        callback: () -> Unit,
    ) {
        // Check online/offline to determine sending
        if (device.isOnline) {
            val resId =
                if (isTurnOff) {
                    // The dialog title depends on the current defence style, so the same action
                    // can be worded differently from one theme to another.
                    DeviceActionHelper.getTurnOffDefenceResourceId(ThemeHelper.defenceStyle)
                } else {
                    DeviceActionHelper.getTurnOnDefenceResourceId(ThemeHelper.defenceStyle)
                }
            // Ask for confirmation before sending
            AlertDialogHelper
                .createAlertDialog(
                    context,
                    resId,
                    context.resources.getString(R.string.common_are_you_sure),
                    R.string.common_cancel,
                    R.string.common_ok,
                    positiveAction = {
                        callback()
                    },
                ).show()
        } else {
            // Guide user to send command via SMS
            if (isTurnOff) {
                // The command is fixed here, whatever command the caller would otherwise use, so
                // the SMS text matches the direction of the toggle.
                handleSendSMSAction(context, device = device, QuickCommand.TURN_OFF_DEFENCE)
            } else {
                handleSendSMSAction(context, device = device, QuickCommand.TURN_ON_DEFENCE)
            }
        }
    }

    override fun handleDeviceAction(
        device: Device,
        context: Context,
        action: DeviceActionType,
        viewActions: DeviceTrackingViewActions?,
    ) {
        // Menu actions go through viewActions, so they do nothing when it is null. DIRECTION and
        // STREET_VIEW do not need viewActions, but they do need a device position.
        when (action) {
            // Tracking
            DeviceActionType.TRACKING_BASIC -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_TRACKING_BASIC)
            DeviceActionType.TRACKING_ADVANCED -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_TRACKING_ADVANCED)
            DeviceActionType.TRACKING_PROFESSIONAL ->
                viewActions?.onClickDeviceMenu(
                    MenuType.DEVICE_TRACKING_PROFESSIONAL,
                )

            // Playback
            DeviceActionType.PLAYBACK_BASIC -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_PLAYBACK_BASIC)
            DeviceActionType.PLAYBACK_ADVANCED -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_PLAYBACK_ADVANCED)
            // Info
            DeviceActionType.INFO -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_INFO)
            // Command
            DeviceActionType.COMMAND -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_COMMAND)
            // Notification
            DeviceActionType.NOTIFICATION -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_NOTIFICATION)

            // Routes
            DeviceActionType.ROUTES -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_ROUTES)
            // Streams
            DeviceActionType.LIVESTREAM_STREAMAX, DeviceActionType.LIVESTREAM_JIMI ->
                viewActions?.onClickDeviceMenu(
                    MenuType.DEVICE_LIVESTREAM,
                )

            DeviceActionType.LIVESTREAM_CMSV -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_LIVESTREAM_CMSV)
            // Videos
            DeviceActionType.VIDEO_HISTORY_STREAMAX, DeviceActionType.VIDEO_HISTORY_JIMI,
            DeviceActionType.VIDEO_HISTORY_CMSV,
            -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_VIDEOS)
            // Photos
            DeviceActionType.PHOTO_HISTORY -> viewActions?.onClickDeviceMenu(MenuType.DEVICE_PHOTOS)

            // Locations
            DeviceActionType.DIRECTION -> {
                // When the device has no position, the click is ignored and no dialog is shown.
                MapUtility.getLatLng(device)?.let {
                    handleDirectionButtonClick(context, it)
                }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(device)?.let {
                    handleStreetViewButtonClick(context, it)
                }
            }

            else -> LogHelper.logDebug(this::class.java, "unknown action : $action")
        }
    }

    // FEATURE BOTTOM SHEETS
    /**
     * Show the sub-sub-account bottom sheet, [resultKey] will be used to retrieve values at listener
     * of [UserTreeModalBottomSheetFragment.setFragmentResultListener]
     * with [activity] and [listener] for callback.
     */
    override fun showUserTreeBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevSheet =
            activity.supportFragmentManager
                .findFragmentByTag(
                    "UserTreeModalBottomSheetFragment",
                ) as? BottomSheetDialogFragment
        if (prevSheet == null) {
            val userTreeModalBottomSheet = UserTreeModalBottomSheetFragment(listener, resultKey)
            fragmentTransaction.addToBackStack("UserTreeModalBottomSheetFragment")
            userTreeModalBottomSheet.show(
                fragmentTransaction,
                "UserTreeModalBottomSheetFragment",
            )
        } else {
            // The found sheet is removed and shown again in the same transaction, so it keeps the
            // listener and resultKey it was built with and the arguments of this call are not
            // used. show(FragmentTransaction, String) commits the transaction it is given.
            fragmentTransaction.remove(prevSheet)
            prevSheet.show(fragmentTransaction, "UserTreeModalBottomSheetFragment")
            fragmentTransaction.addToBackStack(
                "UserTreeModalBottomSheetFragment",
            )
        }
    }

    /**
     * Show the sub-account bottom sheet, [resultKey] will be used to retrieve values at listener
     * of [UserRoleModalBottomSheetFragment.setFragmentResultListener]
     * with [activity] and [listener] for callback.
     */
    override fun showUserRoleBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: UserRoleModalBottomSheetFragment.UserRoleDialogListener,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevSheet =
            activity.supportFragmentManager
                .findFragmentByTag(
                    "UserTreeModalBottomSheetFragment",
                ) as? BottomSheetDialogFragment
        if (prevSheet == null) {
            val userTreeModalBottomSheet = UserRoleModalBottomSheetFragment(listener, resultKey)
            fragmentTransaction.addToBackStack("UserTreeModalBottomSheetFragment")
            userTreeModalBottomSheet.show(
                fragmentTransaction,
                "UserTreeModalBottomSheetFragment",
            )
        } else {
            // The found sheet is removed and shown again in the same transaction, so it keeps the
            // listener and resultKey it was built with and the arguments of this call are not
            // used.
            fragmentTransaction.remove(prevSheet)
            prevSheet.show(fragmentTransaction, "UserTreeModalBottomSheetFragment")
            fragmentTransaction.addToBackStack(
                "UserTreeModalBottomSheetFragment",
            )
        }
    }

    /**
     * Show the time-zone bottom sheet, [resultKey] will be used to retrieve values at listener
     * of [TimeZoneModalBottomSheetFragment.setFragmentResultListener]
     * with [activity] and [listener] for callback.
     */
    override fun showTimeZoneBottomSheet(resultKey: String, activity: FragmentActivity, listener: TimeZoneModalBottomSheetFragment.TimeZoneDialogListener,) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevSheet =
            activity.supportFragmentManager
                .findFragmentByTag(
                    "TimeZoneModalBottomSheetFragment",
                ) as? BottomSheetDialogFragment
        if (prevSheet == null) {
            val timeZoneModalBottomSheet = TimeZoneModalBottomSheetFragment(listener, resultKey)
            fragmentTransaction.addToBackStack("TimeZoneModalBottomSheetFragment")
            timeZoneModalBottomSheet.show(
                fragmentTransaction,
                "TimeZoneModalBottomSheetFragment",
            )
        } else {
            // The found sheet is removed and shown again in the same transaction, so it keeps the
            // listener and resultKey it was built with and the arguments of this call are not
            // used.
            fragmentTransaction.remove(prevSheet)
            prevSheet.show(fragmentTransaction, "TimeZoneModalBottomSheetFragment")
            fragmentTransaction.addToBackStack(
                "TimeZoneModalBottomSheetFragment",
            )
        }
    }

    /**
     * Show the device picker bottom sheet with configurations [resultKey],
     * [activity], [listener] for callback and [deviceFilterParameter] for filtering.
     */
    override fun showDevicePickerBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
        includeSubAccount: Boolean,
        deviceFilterParameter: DeviceFilterParameter,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevSheet = activity.supportFragmentManager.findFragmentByTag("DevicePickerSingleBottomSheetFragment")
        // The old picker is removed and a fresh one is built in the same transaction, so the new
        // listener, filter and resultKey always take effect.
        if (prevSheet != null) {
            fragmentTransaction.remove(prevSheet)
        }
        // The transaction goes on the back stack, so Back pops the picker.
        fragmentTransaction.addToBackStack(null)
        val devicePickerBottomSheet =
            DevicePickerSingleBottomSheetFragment(
                listener,
                resultKey,
                includeSubAccount,
                deviceFilterParameter,
            )
        devicePickerBottomSheet.show(fragmentTransaction, "DevicePickerSingleBottomSheetFragment")
    }

    /**
     * Open the [DriverDetailModalBottomSheetFragment] where you can see [driver] details with
     * [activity] and [listener] for callback.
     */
    override fun showDriverDetail(
        activity: FragmentActivity,
        driver: VehicleDriver?,
        listener: DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener?,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prevSheet =
            activity.supportFragmentManager
                .findFragmentByTag(
                    "BottomSheetModalDriverDetail",
                ) as BottomSheetDialogFragment?

        if (prevSheet != null) {
            // The found sheet is re-shown with the driver and listener it was created with, so the
            // arguments of this call are not used in that case. This sheet is never put on the
            // back stack.
            fragmentTransaction.remove(prevSheet)
            prevSheet.show(fragmentTransaction, "BottomSheetModalDriverDetail")
        } else {
            val updateDriverModalBottomSheet =
                DriverDetailModalBottomSheetFragment(driver, listener)
            updateDriverModalBottomSheet.show(fragmentTransaction, "BottomSheetModalDriverDetail")
        }
    }

    /**
     * Show the device marker picker [DeviceMarkerPickerBottomSheetFragment] with configurations from [activity]
     * and [listener] for callback [markerList] provides detailed data source
     */
    override fun showDeviceMarkerPickerBottomSheet(
        activity: FragmentActivity,
        listener: DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener,
        markerList: List<Device>,
    ) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()

        // If an existing sheet exists, remove it to avoid multiple instances
        val prevSheet = activity.supportFragmentManager.findFragmentByTag("DeviceMarkerPickerBottomSheetFragment") as BottomSheetDialogFragment?
        if (prevSheet != null) {
            // The old sheet is dropped and replaced in one transaction, so the new listener and
            // markerList always apply. This sheet is not put on the back stack.
            fragmentTransaction.remove(prevSheet)
        }

        // Create a new instance of the bottom sheet
        val devicePickerBottomSheet = DeviceMarkerPickerBottomSheetFragment(listener, markerList)

        // Show the bottom sheet
        devicePickerBottomSheet.show(fragmentTransaction, "DeviceMarkerPickerBottomSheetFragment")
    }

    /**
     * Show the device icon picker [DeviceIconModalBottomSheetFragment] with configurations from [activity]
     * and [listener] for callback [resultKey] provide
     */
    override fun openDeviceIconPicker(resultKey: String, activity: FragmentActivity, listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // If an existing sheet exists, remove it to avoid multiple instances
        val prevSheet =
            activity.supportFragmentManager.findFragmentByTag(
                "DeviceIconModalBottomSheetFragment",
            ) as BottomSheetDialogFragment?
        if (prevSheet != null) {
            // The old sheet is dropped and replaced in one transaction, so the new listener and
            // resultKey always apply.
            fragmentTransaction.remove(prevSheet)
        }
        // Create a new instance of the bottom sheet
        val deviceIconModalBottomSheetFragment = DeviceIconModalBottomSheetFragment(listener, resultKey)

        // Show the bottom sheet
        deviceIconModalBottomSheetFragment.show(fragmentTransaction, "DeviceIconModalBottomSheetFragment")
    }

    /**
     * Show the device type picker [DeviceTypePickerBottomSheetFragment] with configurations from [activity]
     * and [listener] for callback [resultKey] provide
     */
    override fun openDeviceTypePicker(resultKey: String, activity: FragmentActivity, listener: DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // If an existing sheet exists, remove it to avoid multiple instances
        val prevSheet =
            activity.supportFragmentManager.findFragmentByTag(
                "DeviceTypePickerBottomSheetFragment",
            ) as BottomSheetDialogFragment?
        if (prevSheet != null) {
            // The old sheet is dropped and replaced in one transaction, so the new listener and
            // resultKey always apply.
            fragmentTransaction.remove(prevSheet)
        }
        // Create a new instance of the bottom sheet
        val deviceTypePickerBottomSheetFragment = DeviceTypePickerBottomSheetFragment(listener, resultKey)

        // Show the bottom sheet
        deviceTypePickerBottomSheetFragment.show(fragmentTransaction, "DeviceTypePickerBottomSheetFragment")
    }

    /**
     * Show the IMEI scanner [ScanImeiModalBottomSheet] with configurations from [activity], [listener] and [resultKey] provide
     */
    override fun openScanImeiModalBottomSheet(resultKey: String, activity: FragmentActivity, listener: ScanImeiModalBottomSheet.ScanImeiListener) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // If an existing sheet exists, remove it to avoid multiple instances
        val prevSheet =
            activity.supportFragmentManager.findFragmentByTag(
                "ScanImeiModalBottomSheet",
            ) as? BottomSheetDialogFragment
        // When a sheet with this tag is already registered, the let block returns the transaction
        // from remove, which is non-null, so the elvis branch does not run and this call creates
        // and shows no new scanner sheet.
        prevSheet?.let {
            fragmentTransaction.remove(it)
        } ?: ScanImeiModalBottomSheet(listener, resultKey).show(fragmentTransaction, "ScanImeiModalBottomSheet")
    }

    override fun openQCVNStandardAlertDeviceBottomSheet(resultKey: String, activity: FragmentActivity) {
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        // If an existing sheet exists, remove it to avoid multiple instances
        val prevSheet =
            activity.supportFragmentManager.findFragmentByTag(
                "GovAlertDeviceBottomSheetFragment",
            ) as? BottomSheetDialogFragment
        // When a sheet with this tag is already registered, the let block returns the non-null
        // transaction from remove, so the elvis branch does not run and no new alert sheet is
        // created or shown.
        prevSheet?.let {
            fragmentTransaction.remove(it)
        } ?: GovAlertDeviceBottomSheetFragment(resultKey).show(fragmentTransaction, "GovAlertDeviceBottomSheetFragment")
    }
}
