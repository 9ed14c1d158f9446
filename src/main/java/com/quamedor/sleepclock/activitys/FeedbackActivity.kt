/*
 * Feedback screen. It sets up the title bar, wires the back and submit taps to
 * FeedbackClickListener, and shows each result from the view model as a toast.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivityFeedbackBinding
import com.quamedor.sleepclock.viewmodel.FeedBackViewModel
import com.quaberel.base.BaseActivity
import com.quaberel.base.ext.toast

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedBackViewModel>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_feedback
    }

    companion object {
        fun start(context: Context) {
            // No new-task flag is set, so context should be an Activity.
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text = "意见反馈"
        // One listener class serves both buttons, told apart by kind: 1 for back, 0 for submit.
        mDataBinding.titleLayout.ivBack.setOnClickListener(FeedbackClickListener(this, 1))
        mDataBinding.tvSubmit.setOnClickListener(FeedbackClickListener(this, 0))
        // Observing with this activity as owner stops updates once it is destroyed. Each result
        // goes through toast() and is shown.
        mViewModel.feedBackStates.observe(this) { result -> result.toast().show() }
    }
}
