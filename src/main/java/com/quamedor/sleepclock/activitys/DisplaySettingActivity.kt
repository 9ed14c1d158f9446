/*
 * Restores five display switches from stored booleans and then attaches a MmkvSwitchListener to
 * each, indexed 1 to 5. A click dispatcher goes on the back arrow. onCreate fixes portrait
 * orientation before the base onCreate runs.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivityDisplaySettingBinding
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class DisplaySettingActivity : BaseActivity<ActivityDisplaySettingBinding, BaseViewModel<BaseModel>>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_display_setting
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DisplaySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The 24-hour, date, seconds, week and lunar switches are restored from storage, defaulting to
     * on when nothing is saved.
     */
    override fun initView() {
        val dateBoolean = MMKVUtil.getInformation("mmkv_display_DATE", true)
        val miaoBoolean = MMKVUtil.getInformation("mmkv_display_MIAO", true)
        val ZhouBoolean = MMKVUtil.getInformation("mmkv_display_ZHOU", true)
        val nonliBoolean = MMKVUtil.getInformation("mmkv_display_NONGLI", true)
        mDataBinding.switchDate.isChecked = dateBoolean
        mDataBinding.switchMiao.isChecked = miaoBoolean
        mDataBinding.switchZhou.isChecked = ZhouBoolean
        mDataBinding.switchNongli.isChecked = nonliBoolean
        mDataBinding.switch24.isChecked = MMKVUtil.getInformation("mmkv_display_24", true)
        // Listeners are attached only after every switch holds its restored value, so the
        // isChecked assignments above do not trigger them.
        mDataBinding?.apply {
            ivBack.setOnClickListener(ViewClickDispatcher(this@DisplaySettingActivity, 1))
            // Indexes 1 to 5 give each switch its own listener instance; index 0 belongs to
            // switchYxht in BaizaoyinActivity.
            switch24.setOnCheckedChangeListener(MmkvSwitchListener(1))
            switchDate.setOnCheckedChangeListener(MmkvSwitchListener(2))
            switchMiao.setOnCheckedChangeListener(MmkvSwitchListener(3))
            switchZhou.setOnCheckedChangeListener(MmkvSwitchListener(4))
            switchNongli.setOnCheckedChangeListener(MmkvSwitchListener(5))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //固定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
