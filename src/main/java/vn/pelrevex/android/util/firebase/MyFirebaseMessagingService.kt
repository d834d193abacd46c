/*
 * Handles Firebase Cloud Messaging for the app: topic subscription per user, notification channel
 * setup, token storage and turning data messages into tapped-to-open notifications. The
 * companion's topic functions keep two LocalStorage values between runs: the last subscribed
 * username, so a later login by another user unsubscribes the old topic, and a username whose
 * unsubscribe failed, retried on the next handleFCMTopic call. Incoming messages flow from
 * onMessageReceived into handleFirebaseMessage, which picks a channel by the message's sound key,
 * so setupNotificationChannels needs to have created those channels first.
 */
package vn.pelrevex.android.util.firebase

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.ktx.messaging
import timber.log.Timber
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.ManagerActivity
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.NotificationChannelType
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.domain.models.notice.NoticeType
import vn.pelrevex.domain.models.user.UserProfile

open class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object{
        private const val TOPIC_PREFIX = "PelreVex-"
        /**
         * Call after a profile is known: subscribes to the user's topic, drops the topic of a
         * different previously stored user, then retries any stored failed unsubscribe. A null
         * profile skips the first two steps but still runs the retry.
         */
        fun handleFCMTopic(
            profile: UserProfile?,
        ) {
            profile?.let {
                // Throws if the profile has no username.
                subscribeToFCM(profile.username!!)
                var fcmTokenSubscribed = LocalStorage.fcmTokenSubscribed
                // The comparison ignores case, so a stored "ALICE" against the username "alice"
                // counts as the same user and nothing is unsubscribed.
                if (!fcmTokenSubscribed.isNullOrEmpty() && fcmTokenSubscribed.uppercase() != (profile.username ?: "").uppercase()) {
                    unsubscribeToFCM(fcmTokenSubscribed, false)
                }
            }

            // This retry passes isClear as true, so the stored failed name is reset once the task
            // completes.
            var tokenNeedUnsubscribe = LocalStorage.fcmTokenUnsubscribeFailed
            if (!tokenNeedUnsubscribe.isNullOrEmpty()) {
                unsubscribeToFCM(tokenNeedUnsubscribe, true)
            }
        }
        private fun subscribeToFCM(username: String) {
            // The topic is "PelreVex-" plus the username, e.g. "PelreVex-alice". The username is
            // stored as subscribed once the task completes, whatever its result.
            Firebase.messaging.subscribeToTopic("$TOPIC_PREFIX${username}")
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        "Failed to subscribe for ${username}"
                    } else {
                        "Subscribe for ${username}"
                    }.let { msg ->
                        LogHelper.logInfo(msg)
                        // save tokenSubscribed for futureTry
                        LocalStorage.fcmTokenSubscribed = username
                    }
                }
        }
        /**
         * Both the log line and the LocalStorage writes run only in the completion listener, after
         * the Firebase task finishes.
         */
        fun unsubscribeToFCM(username: String, isClear: Boolean) {
            Firebase.messaging.unsubscribeFromTopic("$TOPIC_PREFIX${username}")
                .addOnCompleteListener { task ->
                    var msg = "UnSubscribe => OK for $username"
                    if (!task.isSuccessful) {
                        msg = "Failed to unsubscribe => save for try later for $username"
                        // save token is failed to unsubscribe for futureTry
                        LocalStorage.fcmTokenUnsubscribeFailed = username
                    }
                    LogHelper.logDebug(javaClass, msg)
                    if (isClear) {
                        LocalStorage.fcmTokenUnsubscribeFailed = ""
                    }
                }
        }

        /**
         * Creates only the channels that do not exist yet; existing channels keep their settings,
         * because a created channel's sound and importance are not changed by building it again.
         */
        fun setupNotificationChannels(context: Context) {
            LogHelper.logDebug(
                javaClass, "onMessageReceived: setupNotificationChannels"
            )
            val channels = NotificationChannelType.values()
            val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            for (groupChannelType in channels) {
                if (notificationManager?.getNotificationChannel(groupChannelType.channelId()) == null) {
                    setupChannel(context, groupChannelType)
                }
            }
        }

        /**
         * Each channel gets high importance. A sound is attached only when the channel type gives
         * a sound URI for this package; otherwise the channel keeps the system default sound.
         */
        private fun setupChannel(
            context: Context, channelType: NotificationChannelType
        ) {
            val audioAttributes = AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val channel = NotificationChannel(
                channelType.channelId(),
                channelType.channelName(),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                channelType.soundUri(context.packageName)?.let {
                    setSound(it, audioAttributes)
                }
            }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.createNotificationChannel(channel)
        }
    }

    /**
     * The refreshed token is kept in LocalStorage so other code can read it later.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogHelper.logDebug(javaClass, "Refreshed token: $token")
        LocalStorage.fcmToken = token
    }


    /**
     * Reads only the data payload; any missing key becomes an empty string before the fields are
     * passed on.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("remoteMessage: ${remoteMessage.data}")
        val title = remoteMessage.data["title"] ?: ""
        val message = remoteMessage.data["body"] ?: ""
        val sound = remoteMessage.data["sound"] ?: ""
        val type = remoteMessage.data["type"] ?: ""
        val id = remoteMessage.data["id"] ?: ""
        val timestamp = remoteMessage.data["timestamp"] ?: ""
        buildDeepLink(type,id,timestamp)
        handleFirebaseMessage(title, message, sound, type, id, timestamp)
    }
    /**
     * The type is trimmed and upper-cased before matching enum names, e.g. " gps " becomes GPS and
     * fills {notificationKey} with the key and {createdAtTs} with the timestamp in the
     * deep_link_event string; a type with no matching NoticeType returns null.
     */
    private fun buildDeepLink(type: String, key: String, timestamp: String): String? {
        LogHelper.logDebug(javaClass, "buildDeepLink with type: $type, key: $key")

        return when (type.trim().uppercase().let { upper -> NoticeType.entries.firstOrNull { it.name == upper } }) {
            NoticeType.COMMON,
            NoticeType.NOTICE,
            NoticeType.REMIND,
            NoticeType.TRANSACTION,
            NoticeType.DOCUMENT -> {
                getString(R.string.deep_link_notice_event).replace("{noticeKey}", key)
            }

            NoticeType.TICKET -> {
                getString(R.string.deep_link_ticket_event).replace("{ticketKey}", key)
            }

            NoticeType.GPS -> {
                getString(R.string.deep_link_event)
                    .replace("{notificationKey}", key)
                    .replace("{createdAtTs}", timestamp)
            }

            else -> null
        }
    }

    /**
     * Open so a subclass can change how a message becomes a notification. Tapping the notification
     * starts ManagerActivity in a new, cleared task, with the event key, type and timestamp as
     * extras.
     */
    open fun handleFirebaseMessage(title: String, message: String, soundKey: String, eventType: String, evenKey: String, eventTs: String) {
        val notificationId = getUniqueId()
        val notificationManager = NotificationManagerCompat.from(this)
        val intent = Intent(this, ManagerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("INTENT_FCM_ID", evenKey)
            putExtra("INTENT_FCM_TYPE", eventType)
            putExtra("INTENT_FCM_TIMESTAMP", eventTs)
        }
        // The notification ID is the request code, so each notification gets its own
        // PendingIntent carrying its own extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LogHelper.logDebug(javaClass,"pendingIntent: 1")
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            LogHelper.logDebug(javaClass,"pendingIntent: 2")
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // The channel decides the sound and importance on devices that use channels, which is why
        // the sound key chooses the channel rather than a sound set on the notification.
        val notificationChannel = getChannelTypeBySound(soundKey)
        val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)
        val notificationBuilder = NotificationCompat.Builder(
            this,
            notificationChannel.channelId()
        ).setSmallIcon(R.drawable.icon_notification)// App Icon
            .setColor(colorPrimary).setColorized(true).setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
            ).setContentTitle(title)
            .setContentText(message).setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        // Without the notification permission the method returns quietly; the intent and builder
        // are prepared, but nothing is posted.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The same time-based ID used as the request code identifies the notification, so a later
        // notify with an equal ID replaces it.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Matches the sound key against each channel ID, ignoring case, and returns the first match;
     * when nothing matches, DEFAULT is used.
     */
    private fun getChannelTypeBySound(soundName: String): NotificationChannelType {
        val channelType = NotificationChannelType.DEFAULT
        NotificationChannelType.entries.forEach { type ->
            if (type.channelId().lowercase() == soundName.lowercase()) {
                return type
            }
        }
        return channelType
    }
    // Generate a unique ID based on current time
    private fun getUniqueId(): Int { return (System.currentTimeMillis() % 10000).toInt() }

}
