/*
 * Returns the process Application. When none was assigned, it looks one up by reflection on
 * platform classes, trying the current application first and the initial application second, and
 * caches the first one found in the field.
 */
package com.quaberel.base.util

import android.app.Application

object ContextHolder {
    var application: Application? = null
        get() {
            if (field == null) {
                try {
                    val method = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                    // A null result from invoke fails the non-null cast and throws, which sends
                    // control to the second lookup.
                    field = method.invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        field = Class.forName("android.app.AppGlobals")
                            .getMethod("getInitialApplication")
                            .invoke(null) as Application
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Still null if both lookups failed.
            return field
        }
}
