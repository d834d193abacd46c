/*
 * Lets callers pass plain Int flags to getPackageInfo on every API level. On Android 13 and later,
 * the flags are widened to Long and wrapped in PackageInfoFlags.
 */
package vn.pelrevex.common.extension

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * getPackageInfo with the Int flags on every API level (Tiramisu takes PackageInfoFlags).
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        // The Int overload is deprecated from Android 13, but this branch only runs below it.
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
