/*
 * Stores the login history, map settings and related values in plain shared preferences, starting
 * with the injected default store. useCustomSharedPreferences switches the store that every later
 * call reads and writes, until useDefaultSharedPreferences switches back. The login history is a
 * single JSON array under one key. Each change reads the whole list, edits it and writes all of it
 * back.
 */
package vn.pelrevex.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.domain.models.utils.SettingMap

class NormalSharedPreferences @Inject constructor(
    private val applicationContext: Context,
    private val defaultSharedPreferences: SharedPreferences
) :
    BaseSharedPreferences() {
    private val ACCESS_TOKEN = "ACCESS_TOKEN"
    private val CURRENT_PROFILE = "CURRENT_PROFILE"
    private val LAST_LOGIN = "LAST_LOGIN"
    private val LAST_NOTICE = "LAST_NOTICE"
    private val LAST_LOGIN_LIST = "LAST_LOGINS"
    private val MAP_SETTING = "MAP_SETTING"
    private val FCM_TOKEN = "FCM_TOKEN"
    private val FCM_TOKEN_SUBSCRIBED = "FCM_TOKEN_SUBSCRIBE"
    private val FCM_TOKEN_UNSUBSCRIBE_FAILED = "FCM_TOKEN_UNSUBSCRIBE_FAILED"
    private val LAST_CREATE_QUICK_CIRCLE_FENCE = "LAST_CREATE_QUICK_CIRCLE_FENCE"

    init {
        useDefaultSharedPreferences()
    }

    fun useDefaultSharedPreferences() {
        sharedPreferences = defaultSharedPreferences
    }

    /**
     * Opens or creates a private file with this name; values already in the default store are not
     * carried over.
     */
    fun useCustomSharedPreferences(name: String) {
        val mode = Context.MODE_PRIVATE
        sharedPreferences = applicationContext.getSharedPreferences(name, mode)
    }
    
    /**
     * A missing key gives an empty string, which Gson parses to null, so this returns an empty
     * list instead of failing.
     */
    fun getLastLoginList(): List<Login> {
        val json = sharedPreferences.getString(LAST_LOGIN_LIST, "")
        val listType = object : TypeToken<List<Login>>() {}.type
        val gson = GsonBuilder().create()
        return gson.fromJson(json, listType) ?: emptyList()
    }

    fun clearLastLoginList() {
        setLastLoginList(emptyList())
    }

    /**
     * Changes the matching Login in place and then writes the list back. The username match is
     * case-sensitive here, unlike in appendNewLogin. An unknown username leaves the entries
     * unchanged, but the list is still rewritten.
     */
    fun updateLastLogin(username: String, isAutoLogin: Boolean) {
        val loginList = getLastLoginList()

        loginList.firstOrNull { it.username == username }.also {
            it?.isAutoLogin = isAutoLogin
        }

        setLastLoginList(loginList)
    }

    fun updateLastLogin(username: String, newPassword: String) {
        val loginList = getLastLoginList()

        loginList.firstOrNull { it.username == username }.also {
            it?.password = newPassword
        }

        setLastLoginList(loginList)
    }

    /**
     * Returns the remaining list so callers can show it without reading the store again.
     */
    fun removeLastLogin(username: String): List<Login> {
        val loginList = getLastLoginList().filter { it.username != username }

        setLastLoginList(loginList)
        return loginList
    }

    private fun setLastLoginList(list: List<Login>) {
        setObject(list, LAST_LOGIN_LIST)
    }


    fun setMapSetting(setting: SettingMap) {
        setObject(setting, MAP_SETTING)
    }

    /**
     * Returns null when nothing was saved, because Gson parses the empty default to null.
     */
    fun getMapSetting(): SettingMap? {
        val data = sharedPreferences.getString(MAP_SETTING, "")

        val type = object : TypeToken<SettingMap?>() {}.type
        return GsonBuilder().create().fromJson(data, type)
    }


    /**
     * Example: with twelve stored entries, one of them "bob", a new login for "Bob" drops "bob"
     * and keeps the first nine of the other eleven. It then inserts "Bob" at index 0, giving ten
     * entries.
     */
    fun appendNewLogin(login: Login) {
        // Drop any entry with the same username (case-insensitive), keep at most 9 others, newest first
        val loginList = getLastLoginList()
            .filter { it.username.lowercase(Locale.ROOT) != login.username.lowercase(Locale.ROOT) }
            .take(9).toMutableList()

        loginList.add(0, login)

        setLastLoginList(loginList)
    }

}
