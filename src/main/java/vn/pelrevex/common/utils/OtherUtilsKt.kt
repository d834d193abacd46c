/*
 * Context extensions that read this app's own package info and pull the version code and name from
 * it. They use the flags-object overload on Android 13 and later and the int-flag overload before
 * it.
 */
@file:JvmName("OtherUtilsKt")

package vn.pelrevex.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun Context.getPackageInfo(): PackageInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }
}

fun Context.getVersionCode(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         // The long code is narrowed to Int to match the older field's type.
         getPackageInfo().longVersionCode.toInt()
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo().versionCode
    }
}

fun Context.getVersionName(): String {
    return try {
        getPackageInfo().versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
