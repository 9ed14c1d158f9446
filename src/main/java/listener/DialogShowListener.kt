/*
 * Set as a dialog's OnShowListener; it acts on the dialog it was built with, not on the interface
 * passed to onShow.
 */
package listener

import android.app.Dialog
import android.content.DialogInterface
import android.view.WindowManager

/**
 * The dialog's window is shown not focusable so that hidden system bars stay hidden; once shown
 * it takes the system-UI flags of its activity and becomes focusable, so it gets key events again.
 */
class DialogShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        // Without a window nothing changes; without an owner activity the flags are not copied,
        // but the window still becomes focusable.
        val window = dialog.window ?: return
        dialog.ownerActivity?.window?.decorView?.let {
            window.decorView.systemUiVisibility = it.systemUiVisibility
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
