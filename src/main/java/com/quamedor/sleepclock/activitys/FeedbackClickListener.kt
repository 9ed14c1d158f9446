/*
 * Handles clicks on the feedback screen. Kind 0 checks both input fields and hands them to the
 * view model; any other kind closes the screen.
 */
package com.quamedor.sleepclock.activitys

import android.view.View

import com.quaberel.base.ext.toast

/**
 * 反馈页的点击处理：kind 为 0 时校验并提交反馈，否则关闭页面
 */
class FeedbackClickListener(val activity: FeedbackActivity, val kind: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        (activity).apply {
            when (kind) {
                0 -> {
                    // The suggestion is checked before the phone, so one click shows at most one
                    // toast. Whitespace-only text still passes isEmpty.
                    if (mDataBinding.editSuggest.text.toString().isEmpty()) {
                        "请输入反馈意见".toast().show()
                    }else if (mDataBinding.editPhone.text.toString().isEmpty()){
                        "请输入手机号码".toast().show()
                    }
                    else {
                    val phone =    mDataBinding.editPhone.text.toString()
                    val  message =    mDataBinding.editSuggest.text.toString()
                        // The message is passed first and the phone second.
                        mViewModel.getFeedBackResult2(message,phone)
                    }
                }
                else    -> {
                    finish()
                }
            }
        }
    }


}
