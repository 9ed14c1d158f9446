/*
 * Consumes the IME Done action and Enter key-down events by returning true. Every other action,
 * including Enter key-up, returns false and gets the TextView's default handling.
 */
package com.quamedor.sleepclock.activitys

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class DialogEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return true
        }
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    return true
                }
            }
        }
        return false
    }

}
