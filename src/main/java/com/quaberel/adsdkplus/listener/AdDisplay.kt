/*
 * Lets an ad listener hand back one object that the caller places into a view and later releases.
 * The activity passed to display may be null, but root may not.
 */
package com.quaberel.adsdkplus.listener

import android.app.Activity
import android.view.ViewGroup

/**
 * A loaded ad as the caller gets it: shown in a container of the caller's choosing, then
 * destroyed.
 */
interface AdDisplay {
    fun display(activity: Activity?, root: ViewGroup)
    fun destroy()
}
