/*
 * Reads the app package name and the device's current Wi-Fi IPv4 address. getPackageName works
 * from a possibly null activity. The two IP methods read the address from the WifiManager reached
 * through AppState's application context, so AppState must be set up before they are called. getIP
 * formats the address through InetAddress, and getCurrentIp formats it by shifting bytes.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

class AndroidHelper {
    companion object {
        /**
         * Returns null when activity is null or when reading the name throws. In the second case
         * the exception is sent to SentryHelper.capture.
         */
        fun getPackageName(activity: FragmentActivity?): String? {
            var packageName: String? = null
            if (activity != null) {
                try {
                    packageName = activity.applicationContext?.packageName
                } catch (ex: Exception) {
                    SentryHelper.capture(ex)
                }
            }
            return packageName
        }

        @Throws(UnknownHostException::class)
        fun getIP(): String {
            val context = AppState.instance.appContext.applicationContext
            val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val ipInt = wifiManager.connectionInfo.ipAddress
                // The Wi-Fi address int is stored in little-endian byte order
                val ipByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipInt).array()
                InetAddress.getByAddress(ipByteArray).hostAddress
            }
            else {
                "-"
            }
        }

        fun getCurrentIp(): String {
            var ipAddress = ""
            var ex: Error? = null
            try {
                val context = AppState.instance.appContext.applicationContext
                val wifiManager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val ip = wifiManager.connectionInfo.ipAddress
                ipAddress = String.format("%d.%d.%d.%d",
                    (ip and 0xff),
                    (ip shr 8 and 0xff),
                    (ip shr 16 and 0xff),
                    (ip shr 24 and 0xff))
                LogHelper.logDebug(javaClass, "Found current IP: ${ipAddress}")
            } catch (error: Error) {
                ex = error
            }
            if (ex != null) {
                LogHelper.logDebug(javaClass, "Android Helper Exception: ${ex.localizedMessage}")
            }
            return ipAddress
        }
    }
}
