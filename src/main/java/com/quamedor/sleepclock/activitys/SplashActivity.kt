/*
 * Decides where the app goes at launch and always ends up at MainActivity. If the user agreement
 * was accepted and personalisation is on, it loads a splash ad, and its callbacks start
 * MainActivity on a null ad, an error or the ad closing. If personalisation is off, it goes
 * straight to MainActivity. Without acceptance, it shows the agreement dialog, whose callback sets
 * up crash reporting and analytics and records the acceptance. adShowing and pendingGotoMain are
 * shared by the ad callbacks, onPause, onResume and ADEND, so that leaving the app through the ad
 * still leads to MainActivity when the user comes back.
 */
package com.quamedor.sleepclock.activitys

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle

import com.quamedor.sleepclock.MainActivity
import com.quamedor.sleepclock.MainApplication
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivitySplashBinding
import com.quamedor.sleepclock.dialog.UserAgreementDialog
import com.quamedor.sleepclock.initBugly
import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.passcard.PassCardSetter
import com.quaberel.base.viewmodel.BaseViewModel
import com.umeng.commonsdk.UMConfigure

/**
 * 闪屏
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, BaseViewModel<BaseModel>>() {
    companion object {
        private const val FLAG_NONE = 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_splash
    }

    /**
     * True means the next onResume should start MainActivity; it is set while an ad is showing and
     * cleared once it is used.
     */
    private var pendingGotoMain = false
    private var adShowing = false
    private val handler = Handler(Looper.getMainLooper())

    var mAdDisplay: AdDisplay? = null

    override fun initView() {

        // This check runs once, 500 ms after setup, to see whether an ad is already on screen.
        handler.postDelayed({
            ADEND()
        }, 500)


        val mmkvUseragreeAgree = MMKVUtil.getInformation("mmkv_useragree_agree", false)

        //判断是否已经同意
        if (mmkvUseragreeAgree) {

            val mmkvPersonallyIdentifiableInformation =
                MMKVUtil.getInformation("mmkv_personal_is_open", true);
            if (mmkvPersonallyIdentifiableInformation) {
                MainApplication.adSDK?.loadSplashAd(
                    this, 0, 0,
                    object : SplashAdListener {
                        override fun onAdLoaded(ad: AdDisplay?) {
                            mAdDisplay = ad
                            // A null ad counts as no ad, so the clock opens at once.
                            if (ad != null) {
                                mDataBinding.clMain.visibility = View.VISIBLE
                                ad.display(this@SplashActivity, mDataBinding.clMain)
                            } else {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }

                        }

                        override fun onAdShow() {
                            adShowing = true

                        }

                        override fun onAdClose() {
                            adShowing = false
                            // While this screen is in front the clock opens now; otherwise
                            // pendingGotoMain makes onResume do it, so MainActivity is not
                            // started twice.
                            if (!pendingGotoMain || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                startActivity(
                                    Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                )
                                finish()
                            }
                        }

                        override fun onAdClick() {

                        }

                        // Any load or display error skips the ad and opens the clock.
                        override fun onAdError(code: Int, msg: String?) {
                            val intent = Intent(this@SplashActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()

                        }

                    })

            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            // Returning here keeps the agreement dialog from showing once the user has already
            // accepted.
            return
        }

        // The callback runs only on acceptance; the flag is saved after finish(), and on the next
        // launch it skips this dialog.
        UserAgreementDialog.show(this){
            //初始化异常记录监测
            initBugly(this.application)
            UMConfigure.init(this,"YOUR_UMENG_APPKEY","huawei",UMConfigure.DEVICE_TYPE_PHONE, "")
            //全局变量 判断是否已同意
            PassCardSetter.setUserAgreePermission(true)

            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
            MMKVUtil.setInformation("mmkv_useragree_agree", true)
        }



    }



    // 用户是否点击了广告
    private fun ADEND() {
        // If no ad is showing 500 ms after setup, nothing is pending; if one is, onResume will
        // open the clock.
        if (!adShowing) {
            pendingGotoMain = false
            return
        }
        pendingGotoMain = true
    }


    override fun onPause() {
        super.onPause()
        // Leaving while the ad is showing, for example after tapping it, makes the return to this
        // screen open the clock.
        if (adShowing) {
            pendingGotoMain = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before MainActivity starts, so a second onResume cannot start it
        // again.
        if (pendingGotoMain) {
            pendingGotoMain = false
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ad kept from onAdLoaded, if there was one.
        mAdDisplay?.destroy()
    }
}
