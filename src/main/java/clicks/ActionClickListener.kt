/*
 * One click listener whose behaviour is picked by kind, with four untyped slots cast to the types
 * that kind needs. Kind 0 forwards to BannerAd.onCloseClick and kind 1 to onAdClick, passing the
 * banner, its config, ADInfo, the callback and the clicked view. Every other kind confirms the
 * minute-input dialog of BaizaoyinActivity. The casts run at click time, so wrong slot types fail
 * with ClassCastException only when clicked.
 */
package clicks

import android.app.Dialog
import android.view.View

import com.quamedor.sleepclock.activitys.BaizaoyinActivity
import com.quamedor.sleepclock.databinding.ActivityBaizaoyinBinding
import com.quamedor.sleepclock.databinding.DialogMinuteInputBinding
import com.quamedor.sleepclock.utils.SoftInputUtil
import com.quaberel.adsdkplus.dto.adr.ADInfo

import ad.platform.BannerAd

import app.adconfig.BannerAdConfig

import adapter.AdRequestCallback

class ActionClickListener(
    val kind: Int,
    val target: Any,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                BannerAd
                    .onCloseClick(
                        target as BannerAd,
                        firstArg as BannerAdConfig,
                        secondArg as ADInfo,
                        thirdArg as AdRequestCallback,
                        v
                    )
            }
            1 -> {
                BannerAd
                    .onAdClick(
                        target as BannerAd,
                        firstArg as BannerAdConfig,
                        secondArg as ADInfo,
                        thirdArg as AdRequestCallback,
                        v
                    )
            }
            else -> {
                // The minutes text is read from firstArg's edit field, while the soft keyboard is
                // hidden for thirdArg's edit field.
                val activity = target as BaizaoyinActivity
                val binding = firstArg as DialogMinuteInputBinding
                val dialog = secondArg as Dialog
                val viewBinding = thirdArg as DialogMinuteInputBinding
                // Empty or non-numeric input is not taken: the dialog stays open and the label keeps
                // its minutes.
                val minutes = binding.editView.getText().toString().toLongOrNull() ?: return
                (activity.mDataBinding as ActivityBaizaoyinBinding).tvCloseTime.text = binding.editView.getText()
                // For example, "15" puts 15 on the close-time label and sets closeTime to 15L.
                // "-5" parses too and is taken as -5.
                activity.closeTime = minutes
                // The label and closeTime are set before the dialog is dismissed and the keyboard
                // is hidden.
                dialog.dismiss()
                SoftInputUtil.hideSoftInput(viewBinding.editView)
            }
        }
    }
}
