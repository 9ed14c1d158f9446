/*
 * Shows a minute-entry dialog whose layout is inflated by data binding in onCreate. The close icon
 * and the confirm text each get a MinuteInputClickListener that differs only by mode. The editor
 * handler reports the Done action and Enter key-down events as handled and takes no further step.
 */
package com.quamedor.sleepclock.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.DialogMinuteInputBinding

class MinuteInputDialog(context: Context) : Dialog(context) {

  var binding: DialogMinuteInputBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_minute_input, null, false)
    if (binding != null) {
      setContentView(binding!!.root)
      binding!!.ivClose.setOnClickListener(MinuteInputClickListener(this, MinuteInputClickListener.mode_close))

      binding!!.editView.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
              || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
            true
          } else false
        }
      binding!!.tvConfirm.setOnClickListener(MinuteInputClickListener(this, MinuteInputClickListener.mode_confirm))
    } else {
      // When inflation gives no binding, the dialog dismisses itself instead of showing with no
      // content.
      dismiss();
    }
  }
}
