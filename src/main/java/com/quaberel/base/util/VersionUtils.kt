/*
 * Reads this app's own version code and package name from the given context.
 */
package com.quaberel.base.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object VersionUtils {
    /**
     * Uses the long form from PackageInfoCompat, so a versionCodeMajor, if set, lands in the upper
     * 32 bits.
     */
    fun getLocalVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0)
        )

    fun getPackageName(context: Context): String = context.packageName
}
