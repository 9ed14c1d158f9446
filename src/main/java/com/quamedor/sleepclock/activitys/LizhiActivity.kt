/*
 * Lists the motivational quotes from the lizhiyulu string array and marks the quote saved under
 * "mmkv_base_lizhi_str" as selected. The list is handed to a LizhiController adapter, and tapping
 * any item closes the screen. Two switches get MmkvSwitchListener instances and are then set back
 * to their saved values.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.controller.LizhiController
import com.quamedor.sleepclock.databinding.ActivityLizhiBinding
import com.quamedor.sleepclock.dto.LiZhiDto
import com.quaberel.base.BaseActivity
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class LizhiActivity : BaseActivity<ActivityLizhiBinding, BaseViewModel<BaseModel>>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_lizhi
    }

    private var controller: LizhiController? = null


    override fun initView() {

        val lizhi = MMKVUtil.getInformation("mmkv_base_lizhi_str", "")
        controller = LizhiController()
        mDataBinding.rv.adapter = controller?.adapter
        mDataBinding.rv.layoutManager = LinearLayoutManager(this)

        val stringArray = resources.getStringArray(R.array.lizhiyulu)
        val data = arrayListOf<LiZhiDto>()
        for (str in stringArray) {
            val dto = LiZhiDto()
            dto.liZhiStr = str
            // Matching is by exact string equality, so if several array entries are identical, all
            // of them are marked selected.
            dto.isSelected = lizhi == str
            data.add(dto)
        }

        controller?.setData(data)

        // Tapping an item only closes the screen; this activity saves no selection itself.
        controller?.onItemClickListener = {
            finish()
        }

        mDataBinding.ivBack.setOnClickListener { finish() }

        mDataBinding.switchQd.setOnCheckedChangeListener(MmkvSwitchListener(6))
        mDataBinding.switchYxht.setOnCheckedChangeListener(MmkvSwitchListener(7))



        //读取上次保存的switch状态
        val mmkvLizhiSwitchTag = MMKVUtil.getInformation("mmkv_lizhi_switch_tag", false)
        // The listeners are attached before these values are restored, so any assignment that
        // changes a switch's state also reaches its MmkvSwitchListener.
        val mmkvLizhiLoopTag = MMKVUtil.getInformation("mmkv_lizhi_loop_tag", false)
        mDataBinding.switchQd.isChecked = mmkvLizhiSwitchTag
        mDataBinding.switchYxht.isChecked = mmkvLizhiLoopTag


    }


    /**
     * 跳转立志页面
     */
    companion object {
        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, LizhiActivity::class.java)
            context.startActivity(starter)
        }
    }
}
