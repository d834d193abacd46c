package vn.pelrevex.common.app

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile

/**
 * Holder-object singleton: the JVM creates the instance once, on the first getInstance() call.
 */
class AppState private constructor() {
    var isFullScreen = false
        private set

    private var isUserProfileVerified = false

    private var mContext: Context? = null
    // Read and written both as properties and through get/set functions (below); the accessors
    // carry other JVM names so the two forms do not clash.
    var selectedUser: User? = null
        @JvmName("selectedUser") get
        @JvmName("selectedUser") set
    var selectedDevice: Device? = null
        @JvmName("selectedDevice") get
        @JvmName("selectedDevice") set
    var accessToken: String = ""
        @JvmName("accessToken") get
        private set
    private var serverDate: Date? = null

    // Profile của user đang đăng nhập
    private var userProfile: UserProfile? = null

    /**
     * user can enter username & password (login automatically) or open from logged page (not loading automatically)
     *
     */
    var isAutoLogin: Boolean = true
        private set

    companion object {
        @JvmStatic
        fun getInstance(): AppState {
            return Holder.INSTANCE
        }

        val instance: AppState
            @JvmName("instance") get() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = AppState()
    }

    /**
     * selectedDevice, isFullScreen, isUserProfileVerified and the context survive this.
     * isLoggedIn() becomes false because the token is emptied.
     */
    fun clearMemoryData() {
        LogHelper.logDebug(this.javaClass, "clear data in memory")
        accessToken = ""
        serverDate = null
        selectedUser = null
        userProfile = null
        isAutoLogin = false
    }

    fun setContext(context: Context) {
        mContext = context
    }

    fun getAppContext(): Context {
        // Throws NullPointerException unless setContext() was called first.
        return mContext!!
    }

    // Property forms of the getters, for callers that read them as properties.
    val profile: UserProfile? @JvmName("profile") get() = getProfile()
    val appContext: Context @JvmName("appContext") get() = getAppContext()
    val currentUserId: String? @JvmName("currentUserId") get() = getCurrentUserId()
    val selectedOrProfileUser: User? @JvmName("selectedOrProfileUser") get() = getSelectedOrProfileUser()
    val isProfileVerified: Boolean @JvmName("profileVerified") get() = isProfileVerified()

    fun getSelectedUser(): User? = selectedUser

    fun setSelectedUser(user: User?) {
        selectedUser = user
    }

    fun setSelectedDevice(device: Device?) {
        selectedDevice = device
    }

    fun getSelectedOrProfileUser(): User? {
        // A selected user takes precedence over the logged-in profile.
        return selectedUser ?: userProfile?.toUser()
    }

    fun getCurrentUserId(): String? {
        return selectedUser?.id ?: userProfile?.id
    }

    fun setAccessToken(token: String) {
        LogHelper.logDebug(this.javaClass, "set Token AppState")
        this.accessToken = token
    }

    fun getAccessToken(): String {
        return this.accessToken
    }

    fun setServerDate(serverDateTime: String?) {
        val serverDate = DateTimeHelper.toDateUTCFromDateUTCString(serverDateTime)
        // When the string is null or does not parse, DateTimeHelper.getDaysAgo(0) is stored
        // instead.
        this.serverDate = serverDate ?: DateTimeHelper.getDaysAgo(0)
    }

    fun getServerDate(): Date {
        return this.serverDate ?: DateTimeHelper.getDaysAgo(0)
    }

    fun saveProfileOnMemory(profile: UserProfile) {
        LogHelper.logDebug(this.javaClass, "saveProfile OnMemory ")
        this.userProfile = profile
        val permissions = profile.permission
        // A null permission string is parsed as an empty string.
        PermissionHelper.parsePermissionFromProfile(permissions ?: "")
    }

    fun getProfile(): UserProfile? {
        return this.userProfile
    }

    fun isLoggedIn(): Boolean {
        // Logged-in state depends only on a non-empty access token.
        return accessToken.isNotEmpty()
    }

    /**
     * update activity is full screen mode (hide toolbar & navigation bar) or not
     */
    fun updateFullScreen(isFull: Boolean) {
        LogHelper.logDebug(this.javaClass, "updateFullScreen: $isFull")
        this.isFullScreen = isFull
    }

    /**
     * Activity is create from auto login or login from logged screen
     */
    fun updateIsAutoLogin(isAuto: Boolean) {
        LogHelper.logDebug(this.javaClass, "updateIsAutoLogin: $isAuto")
        this.isAutoLogin = isAuto
    }

    /**
     * Kiểm tra user profile đã được xác thực hay chưa
     * !!! Check trước khi truy cập user profile
     */
    fun isProfileVerified(): Boolean {
        LogHelper.logDebug(this.javaClass, "isProfileVerified: $isUserProfileVerified")
        return this.isUserProfileVerified
    }

    /**
     * Set xác thực user profile
     */
    fun setProfileVerification(isVerified: Boolean) {
        LogHelper.logDebug(this.javaClass, "setProfileVerification: $isVerified")
        this.isUserProfileVerified = isVerified
    }

    fun tokenFireBase(): String {
        // Returns at once. When nothing is stored yet, it starts an asynchronous fetch and still
        // returns an empty string this time. Later calls see the saved token once the fetch
        // succeeds.
        val token = LocalStorage.fcmToken ?: ""
        if (token.isEmpty()) {
            refreshFirebaseToken()
        }

        return token;
    }

    /**
     * Fetch the Firebase token and save it
     */
    private fun refreshFirebaseToken() {
        LogHelper.logDebug(this.javaClass, "refresh Firebase token")
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure nothing is saved, so the stored token stays empty and the next
                    // tokenFireBase() call fetches again.
                    LogHelper.logDebug(
                        this.javaClass,
                        "Fetching FCM registration token failed : ${task.exception}"
                    )
                } else {
                    // Save FCM Token
                    LocalStorage.fcmToken = task.result ?: ""
                }
            }
    }
}
