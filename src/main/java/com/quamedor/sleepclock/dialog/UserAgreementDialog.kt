/*
 * Shows a user agreement dialog fragment whose body text holds two clickable bracketed titles,
 * each opening WebMainActivity on a fixed agreement page. initView sets this text from
 * getRealContent, turns on link taps, and gives the disagree and agree views a
 * UserAgreementClickListener. The companion show method returns early for a missing, finishing or
 * destroyed activity, stores the confirm callback and shows the dialog under a tag.
 */
package com.quamedor.sleepclock.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.activitys.WebMainActivity
import com.quamedor.sleepclock.databinding.DialogUseragreeBinding
import com.quaberel.base.dialog.AbstractFragmentDialog

class UserAgreementDialog : AbstractFragmentDialog<DialogUseragreeBinding>() {

  /**
   * Called on the agree tap before the dialog is dismissed; the default does nothing.
   */
  var btnSureListener: (() -> Unit) = {}
  var btmCancelListener: (() -> Unit) = {}

  override fun initView() {
    mDataBinding?.tvContent?.text = getRealContent()
    // The ClickableSpans only react to taps once this movement method is set.
    mDataBinding?.tvContent?.movementMethod = LinkMovementMethod.getInstance()
    mDataBinding?.tvDisagree?.setOnClickListener(
      UserAgreementClickListener(this, UserAgreementClickListener.mode_close)
    )
    mDataBinding?.tvAgree?.setOnClickListener(
      UserAgreementClickListener(this, UserAgreementClickListener.mode_confirm)
    )
  }

  fun getRealContent(): SpannableString {
    // 将字符串中的 《内容》
    val content = getString(R.string.useragree_content, getString(R.string.app_name))

    // The first bracket pair becomes the privacy link and the last pair the user link. The end
    // index is one past 》, so the mark itself is included: 《A》 at indexes 3 to 5 gives span 3 to
    // 6. With only one pair in the text, both spans cover the same range.
    val head1 = content.indexOf("《")
    val end1 = content.indexOf("》") + 1

    // 寻找最后一个 》 和 《
    val head2 = content.lastIndexOf("《")
    val end2 = content.lastIndexOf("》") + 1

    val spannableString = SpannableString(content)
    spannableString.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          WebMainActivity.start(
            requireContext(), "http://agreement.example/an_time_privacy.html", getString(R.string.privacy_agreement)
          )
        }

        // super applies the default link style first, and the lines below then override its color
        // and boldness.
        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          ds.color = resources.getColor(R.color.color_FF54A6DF)
          ds.isFakeBoldText = true
          // 去掉下划线
          ds.isUnderlineText = false
        }
      }, head1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) {
          WebMainActivity.start(
            requireContext(), "http://agreement.example/an_time_user.html", getString(R.string.user_agreement)
          )
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          ds.color = resources.getColor(R.color.color_FF54A6DF)
          ds.isFakeBoldText = true
          // 去掉下划线
          ds.isUnderlineText = false
        }
      }, head2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_useragree
  }

  override fun isUseDataBinding(): Boolean {
    return true
  }

  companion object {
    fun show(activity: FragmentActivity?, btnSureListener: (() -> Unit)) {
      if (activity == null || activity.isFinishing || activity.isDestroyed) return
      val viewAgreementDialog = UserAgreementDialog()
      viewAgreementDialog.btnSureListener = btnSureListener
      viewAgreementDialog.show(activity.supportFragmentManager, "userAgreementDialog")
    }
  }
}
