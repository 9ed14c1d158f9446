/*
 * Builds the settings screen, where each row or link gets a SettingClickListener whose mode number
 * selects its action. onCreate fixes portrait orientation and a slide-in transition before the
 * base class runs. After that, it restores the personalisation switch from "mmkv_personal_is_open"
 * and only then attaches its listener.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Window

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivitySettingBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class SettingActivity : BaseActivity<ActivitySettingBinding, BaseViewModel<BaseModel>>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_setting
    }


    override fun initView() {


        // Modes 0 to 6 are all different, so each view has its own branch in SettingClickListener.
        mDataBinding.ivBack.setOnClickListener(SettingClickListener(this, 0))
        mDataBinding.clBzy.setOnClickListener(SettingClickListener(this, 1))
        mDataBinding.clXsSz.setOnClickListener(SettingClickListener(this, 2))
        mDataBinding.clLzyl.setOnClickListener(SettingClickListener(this, 3))
        mDataBinding.tvPrivacyPolicy.setOnClickListener(SettingClickListener(this, 4))
        mDataBinding.tvUserAgreement.setOnClickListener(SettingClickListener(this, 5))
        mDataBinding.clYjfk.setOnClickListener(SettingClickListener(this, 6))



    }

    /**
     * Back closes this screen directly with finish() instead of the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    //设置 Activity 间切换时的动画 (在 Android 上实现平滑的页面转换效果)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so these calls come
        // before super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.enterTransition = TransitionInflater.from(this)
            .inflateTransition(android.R.transition.slide_right)
        super.onCreate(savedInstanceState)


        // When nothing has been saved yet, the switch starts on.
        val gxh = MMKVUtil.getInformation("mmkv_personal_is_open", true)
        mDataBinding.switchGxh.isChecked = gxh
        // The listener is attached after the saved value is applied, so restoring the state does
        // not trigger MmkvSwitchListener.
        mDataBinding.switchGxh.setOnCheckedChangeListener(MmkvSwitchListener(8))
    }



    companion object{
        fun start(context: Context){
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }


}
