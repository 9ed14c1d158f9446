/*
 * Handles the agreement dialog's two buttons: mode_close dismisses it and finishes the host
 * activity, while any other mode runs btnSureListener and then dismisses.
 */
package com.quamedor.sleepclock.dialog

import android.view.View

class UserAgreementClickListener(val dialog: UserAgreementDialog, val mode: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (mode) {
      mode_close -> {
        dialog.disMissDialog()
        dialog.activity?.finish();
      }

      else -> {
        dialog.btnSureListener.invoke()
        dialog.disMissDialog()
      }
    }
  }

  companion object {
    const val mode_close = 0
    const val mode_confirm = 1
  }
}
