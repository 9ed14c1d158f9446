/*
 * Adds app-update helpers: a version comparison callable from any ViewModel, and an Activity
 * dialog whose confirm button opens this app's store page through a market URI built from its
 * package name. When no activity handles the store intent, the error is caught and logged instead
 * of crashing.
 */
package com.quaberel.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

fun ViewModel.hasNewVersion(context: Context, remoteVersion: Int): Boolean{
    // True only when the remote code is strictly greater, so equal versions report no update.
    return VersionUtils.getLocalVersionCode(context) < remoteVersion
}

fun Activity.jumpToAppStore(channelName: String){
    val packageName = VersionUtils.getPackageName(this)
    val uri = Uri.parse("market://details?id=$packageName")
    val intent = Intent(Intent.ACTION_VIEW, uri)

    // For this channel the intent is wrapped in a chooser so the user picks the store; every other
    // channel sends the intent directly.
    if (channelName == "yingyongbao"){
        val chooser = Intent.createChooser(intent, "选择应用商店")
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        return
    }

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Activity.showUpdateDialog(channelName: String){
    // The dialog is not cancelable, so back presses and outside taps do not close it; only its two
    // buttons do.
    AlertDialog.Builder(this)
        .setTitle("发现新版本")
        .setMessage("检测到应用有更新，建议立即升级以获得更好体验！")
        .setPositiveButton("去更新") { _, _ -> jumpToAppStore(channelName) }
        .setNegativeButton("稍后再说") { dialog, _ -> dialog.dismiss() }
        .setCancelable(false)
        .show()
}
