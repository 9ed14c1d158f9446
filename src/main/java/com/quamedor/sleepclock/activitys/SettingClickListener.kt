/*
 * Handles clicks on the settings screen, with the listener's kind choosing the action. Kind 0
 * closes the screen, kinds 1 to 3 start a settings screen, and kinds 4 and 5 open an agreement
 * page in the in-app web screen. Any other kind opens feedback.
 */
package com.quamedor.sleepclock.activitys

import android.view.View

import com.quamedor.sleepclock.R

/**
 * 设置页的点击处理，按 kind 关闭页面或跳转到对应页面
 */
class SettingClickListener(val activity: SettingActivity, val kind: Int) : View.OnClickListener {


    override fun onClick(v: View) {
        (activity).apply {
            when (kind) {
                0 -> {
                    // This is set just before finish so that closing uses these scale animations
                    // instead of the default transition.
                    overridePendingTransition(R.anim.scale_with_accelerator_out,R.anim.scale_with_accelerator_in);
                    finish()
                }
                1 -> {
                    BaizaoyinActivity.start(activity)
                }
                2 -> {
                    DisplaySettingActivity.start(activity)

                }
                3 -> {
                    LizhiActivity.start(activity)
                }
                4 -> {

                    // Kinds 4 and 5 each pass a page address and a title read from string
                    // resources.
                    WebMainActivity.start(
                        activity,
                        "http://legal.example/an_time_privacy.html",
                        getString(R.string.privacy_agreement)
                    )


                }
                5 -> {


                    WebMainActivity.start(
                        activity,
                        "http://legal.example/an_time_user.html",
                        getString(R.string.user_agreement)
                    )


                }
                else -> {
                    FeedbackActivity.start(this)
                }
            }
        }
    }


}
