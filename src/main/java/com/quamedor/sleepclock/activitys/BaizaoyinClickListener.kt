/*
 * Handles clicks on the white-noise screen, with mode 0 closing the activity and any other mode
 * opening a dialog to enter minutes. The dialog's close icon, keyboard action and confirm button
 * each get their own listener, and the confirm listener receives the dialog and its binding.
 */
package com.quamedor.sleepclock.activitys

import android.app.Dialog
import android.view.View

import androidx.databinding.DataBindingUtil

import clicks.ActionClickListener

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.DialogMinuteInputBinding

class BaizaoyinClickListener(private val activity: BaizaoyinActivity, private val mode:Int): View.OnClickListener{

    override fun onClick(v: View) {
        when(mode){

            //ICON_BACK --->返回图标
            0 -> {
                activity.finish()
            }

            //ACTION_SWITCH_DSGB --->定时关闭 切换
            else -> {

                // 创建弹窗
                val dialog = Dialog(activity)
                // 显示弹窗前，先加载布局文件
                val binding: DialogMinuteInputBinding? = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.dialog_minute_input,
                    null,
                    false
                );
                // DataBindingUtil.inflate returns a nullable binding; when it is null, no content
                // or listeners are set on the dialog.
                if (null != binding) {
                    dialog.setContentView(binding.root)
                    binding.ivClose.setOnClickListener(ViewClickDispatcher(dialog, 0))
                    binding.editView.setOnEditorActionListener(DialogEditorActionListener())
                    binding.tvConfirm.setOnClickListener(
                        ActionClickListener(
                            2,
                            activity,
                            binding,
                            dialog,
                            binding
                        )
                    )

                } else {
                    dialog.dismiss()
                }
                // show() is called in both branches, so the dialog is still shown when the binding
                // is null.
                dialog.show()
            }

        }


    }

}
