/*
 * Handles clicks for MinuteInputDialog: mode_close only dismisses it, and any other mode reads the
 * edit field's text first, then dismisses.
 */
package com.quamedor.sleepclock.dialog

import android.view.View

class MinuteInputClickListener(val dialog: MinuteInputDialog, val mode: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (mode) {
      mode_close -> {
        dialog.dismiss()
      }

      else -> {
        val inputText = dialog.binding?.editView?.text.toString()
        dialog.dismiss()
      }
    }
  }

  companion object {
    const val mode_close = 0
    const val mode_confirm = 1
  }
}
