/*
 * Follows a chain of activity launches. Each round builds the activity named by the current intent
 * and lets it run for three seconds. It then draws every root window with a nonzero size into a
 * bitmap and writes it as PNG. The next intent the application started becomes the next round's
 * screen.
 */
package com.quamedor.sleepclock

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): Robolectric as the app's host. It launches the activity the
 * manifest names as launcher and every activity the app starts after it, saves a PNG of each
 * screen it opened (dialogs included) into target/screens/ and prints each screen's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shot = 0
        // The loop stops when nothing more was started or after 20 pictures. shot counts pictures,
        // not activities, so dialogs count toward that limit as well.
        while (intent != null && shot < 20) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Because the condition never holds, waitUntil simply runs the main looper for the
            // full 3 s in real time. This gives network answers and delayed tasks time to show.
            waitUntil(3_000) { false }
            val global = WindowManagerGlobal.getInstance()
            for (name in global.viewRootNames) {
                val view = global.getRootView(name)
                // Windows not yet laid out have zero size, and Bitmap.createBitmap throws on a
                // zero dimension, so they are skipped.
                if (view.width == 0 || view.height == 0) continue
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val screen = activityClass.simpleName + if (view === activity.window.decorView) "" else "-dialog"
                // Pictures are numbered in capture order. For example, a third picture of a dialog
                // over MainActivity becomes 03-MainActivity-dialog.png.
                val file = File(dir, "%02d-%s.png".format(++shot, screen))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen: $screen -> ${file.path}")
            }
            // The intent is read from the application's shadow, so a start made by any activity of
            // this round is seen.
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
