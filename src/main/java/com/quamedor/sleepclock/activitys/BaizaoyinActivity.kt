/*
 * Shows built-in sounds grouped under four tab labels, with a RecyclerView driven by a
 * BaizaoyinController's adapter. getSoundList builds each tab's list from raw resources and marks
 * an item selected by comparing its resource id with the value stored under
 * "mmkv_baizaoyin_default". initView reloads the list whenever a tab is selected or an item is
 * clicked, and hands switch and view clicks to separate listener objects. currentTab is the state
 * shared between tab selection and the item-click handler. The FlowBus keys
 * "live_data_start_soundpool" and "live_data_cancel_tag" link this screen to code elsewhere.
 */
package com.quamedor.sleepclock.activitys

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.transition.TransitionInflater
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.controller.BaizaoyinController
import com.quamedor.sleepclock.databinding.ActivityBaizaoyinBinding
import com.quamedor.sleepclock.dto.BzyDto
import com.google.android.material.tabs.TabLayout
import com.quaberel.base.BaseActivity
import com.quaberel.base.eventbus.FlowBus
import com.quaberel.base.model.BaseModel
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.viewmodel.BaseViewModel

class BaizaoyinActivity : BaseActivity<ActivityBaizaoyinBinding, BaseViewModel<BaseModel>>() {

    /**
     * Owns the adapter shown in rv; every change to the visible list goes through its setData.
     */
    private var soundController: BaizaoyinController? = null
    /**
     * Label of the tab whose list is shown. It is also the key passed to getSoundList, so it must
     * match one of that method's when branches exactly.
     */
    private var currentTab: String? = null
    var closeTime = 15L

    override fun getLayoutID(): Int {
        return R.layout.activity_baizaoyin
    }

    /**
     * Order matters here: the adapter is attached and the first tab's list is loaded before any
     * tab exists. The tab listener is registered only after the tabs are added, so it never fires
     * for the initial selection.
     */
    override fun initView() {
        soundController = BaizaoyinController()
        mDataBinding.rv.layoutManager = LinearLayoutManager(this)
        mDataBinding.rv.adapter = soundController?.adapter
        // Loads the first tab's sounds directly. With nothing saved under the default key, only
        // 钟表声 shows as selected.
        val soundList = getSoundList("专注")
        soundList?.let {
            soundController?.setData(it)
        }
        // Kept in step with the first tab added below, which TabLayout selects automatically when
        // it is the first tab added.
        currentTab = "专注"
        // If the start switch is already on, the clicked value is posted on the sound-pool bus.
        // Otherwise the switch is only turned on, which fires its own checked listener instead of
        // posting. Either way the current tab's list is rebuilt, so the selected flags are
        // recomputed from the saved default.
        soundController?.onItemClickListener = {
            currentTab?.let { tab ->
                if (mDataBinding.switchQd.isChecked){
                    FlowBus.with<Int>("live_data_start_soundpool").post(lifecycleScope, it)
                } else {
                    mDataBinding.switchQd.isChecked = true
                }
                val list = getSoundList(tab)
                list?.let { l ->
                    soundController?.setData(l)
                }
            }
        }

        // 检测是否保存了启动状态
        val qdBoolean = MMKVUtil.getInformation("mmkv_baizaoyin_qidong", false)
        // Both switches get their values before their listeners are attached further down, so
        // restoring state here does not trigger those listeners; switchDsgb always starts
        // unchecked.
        mDataBinding.switchQd.isChecked = qdBoolean
        mDataBinding.switchDsgb.isChecked = false

        // These labels serve both as tab texts and as getSoundList keys; a label with no matching
        // when branch yields an empty list.
        val arrayList = ArrayList<String>()
        arrayList.add("专注")
        arrayList.add("自然")
        arrayList.add("放松")
        arrayList.add("助眠")
        for (s in arrayList) {
            val newTab = mDataBinding.tabView.newTab()
            newTab.text = s
            mDataBinding.tabView.addTab(newTab)
        }
        // Rebuilds the list from the selected tab's text. Reselecting the same tab does nothing,
        // so its list stays as last set.
        mDataBinding.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentTab = it.text.toString()
                    currentTab?.let { str ->
                        val list = getSoundList(str)
                        list?.let { l ->
                            soundController?.setData(l)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        with(mDataBinding) {
            // The same listener class serves the back arrow and tvCloseTime, constructed with 0
            // here and 1 there.
            ivBack.setOnClickListener(BaizaoyinClickListener(this@BaizaoyinActivity, 0))
            switchQd.setOnCheckedChangeListener(BaizaoyinCheckedListener(this@BaizaoyinActivity, mDataBinding))
            // Same listener class as switchQd, but with the arguments in the opposite order, so
            // Kotlin resolves a different constructor for this switch.
            switchDsgb.setOnCheckedChangeListener(BaizaoyinCheckedListener(mDataBinding, this@BaizaoyinActivity))
            // Index 0 of MmkvSwitchListener; DisplaySettingActivity uses 1 to 5 for its own
            // switches.
            switchYxht.setOnCheckedChangeListener(MmkvSwitchListener(0))
            tvCloseTime.setOnClickListener(BaizaoyinClickListener(this@BaizaoyinActivity, 1))
        }


        // On a cancel event the start switch is turned off, and clDsgb stops taking clicks.
        // Because switchQd's listener is attached by now, turning it off also runs that listener.
        FlowBus.with<Int>("live_data_cancel_tag").register(this) {
            mDataBinding.switchQd.isChecked = false
            mDataBinding.clDsgb.isClickable = false
        }
    }

    companion object {
        /**
         * Launches with no extras, so the screen rebuilds everything from stored values and its
         * own defaults.
         */
        fun start(context: Context) {
            val intent = Intent(context, BaizaoyinActivity::class.java)
            context.startActivity(intent)
        }

        // 每个声音在其资源等于已保存的默认声音时被选中
        private fun getSoundList(type: String): ArrayList<BzyDto>? {
            // An empty type gives null, which callers skip through ?.let. Any other unmatched
            // label falls to else and gives an empty list.
            if (TextUtils.isEmpty(type)) return null
            // -1 means no default has been saved. It is the only case where an item is selected
            // without matching a resource id.
            val currentMP3 = MMKVUtil.getInformation(
                "mmkv_baizaoyin_default", -1
            )

            val arrayList = ArrayList<BzyDto>()
            when (type) {
                "专注" -> {
                    val item = BzyDto()
                    item.title = "钟表声"
                    item.isAd = false
                    item.mp3File = R.raw.tick
                    // Worked cases: with nothing saved the value is -1, so 钟表声 is selected and
                    // every other tab shows no selection. If R.raw.qipao is saved, only 气泡声 under
                    // 自然 is selected and 专注 shows none.
                    val select: Boolean = if (currentMP3 == -1) true
                    else {
                        item.mp3File?.let {
                            currentMP3 == it
                        } ?: false
                    }
                    item.isSelected = select
                    arrayList.add(item)

                    val item2 = BzyDto()
                    item2.title = "滴答声"
                    item2.isAd = false
                    item2.mp3File = R.raw.dishui
                    item2.isSelected = item2.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item2)

                    val item3 = BzyDto()
                    item3.title = "上楼声"
                    item3.isAd = false
                    item3.mp3File = R.raw.shanglou
                    item3.isSelected = item3.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item3)

                    val item4 = BzyDto()
                    item4.title = "冰块声"
                    item4.isAd = false
                    item4.mp3File = R.raw.bingkuai
                    item4.isSelected = item4.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item4)

                    val item5 = BzyDto()
                    item5.title = "金属撞击声"
                    item5.isAd = false
                    item5.mp3File = R.raw.jinshuzhuangji
                    item5.isSelected = item5.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item5)

                    val item6 = BzyDto()
                    item6.title = "钟声"
                    item6.isAd = false
                    item6.mp3File = R.raw.zhongsheng
                    item6.isSelected = item6.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item6)

                    val item7 = BzyDto()
                    item7.title = "鸡打鸣声"
                    item7.isAd = false
                    item7.mp3File = R.raw.jidaming
                    item7.isSelected = item7.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item7)

                    val item8 = BzyDto()
                    item8.title = "报时声"
                    item8.isAd = false
                    item8.mp3File = R.raw.baoshi
                    item8.isSelected = item8.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item8)

                    val item9 = BzyDto()
                    item9.title = "打字机声"
                    item9.isAd = false
                    item9.mp3File = R.raw.daziji
                    item9.isSelected = item9.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item9)
                }
                "自然" -> {
                    val item = BzyDto()
                    item.title = "下雨声"
                    // The only entry in these lists flagged isAd true.
                    item.isAd = true
                    item.mp3File = R.raw.xiayu
                    item.isSelected = item.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item)

                    val item2 = BzyDto()
                    item2.title = "气泡声"
                    item2.isAd = false
                    item2.mp3File = R.raw.qipao
                    item2.isSelected = item2.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item2)

                    val item3 = BzyDto()
                    item3.title = "碎冰声"
                    item3.isAd = false
                    item3.mp3File = R.raw.suibing
                    item3.isSelected = item3.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item3)

                    val item4 = BzyDto()
                    item4.title = "水滴声"
                    item4.isAd = false
                    item4.mp3File = R.raw.shuidi
                    item4.isSelected = item4.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item4)

                    val item5 = BzyDto()
                    item5.title = "除草机声"
                    item5.isAd = false
                    item5.mp3File = R.raw.chucaoji
                    item5.isSelected = item5.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item5)
                }
                "放松" -> {
                    // 放松 and 助眠 follow the same pattern with nine entries each, and an item is
                    // selected only on an exact resource id match.
                    val item = BzyDto()
                    item.title = "平稳心跳"
                    item.isAd = false
                    item.mp3File = R.raw.pingwenxintiao
                    item.isSelected = item.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item)

                    val item2 = BzyDto()
                    item2.title = "小猫呼噜声"
                    item2.isAd = false
                    item2.mp3File = R.raw.xiaomaohulu
                    item2.isSelected = item2.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item2)

                    val item3 = BzyDto()
                    item3.title = "翻页声"
                    item3.isAd = false
                    item3.mp3File = R.raw.fanye
                    item3.isSelected = item3.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item3)

                    val item4 = BzyDto()
                    item4.title = "敲击键盘声"
                    item4.isAd = false
                    item4.mp3File = R.raw.qiaojijianpan
                    item4.isSelected = item4.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item4)

                    val item5 = BzyDto()
                    item5.title = "倒啤酒声"
                    item5.isAd = false
                    item5.mp3File = R.raw.daopijiu
                    item5.isSelected = item5.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item5)

                    val item6 = BzyDto()
                    item6.title = "心跳声"
                    item6.isAd = false
                    item6.mp3File = R.raw.xintiao
                    item6.isSelected = item6.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item6)

                    val item7 = BzyDto()
                    item7.title = "翻书声"
                    item7.isAd = false
                    item7.mp3File = R.raw.fanshu
                    item7.isSelected = item7.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item7)

                    val item8 = BzyDto()
                    item8.title = "稳健心跳声"
                    item8.isAd = false
                    item8.mp3File = R.raw.wenjianxintiao
                    item8.isSelected = item8.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item8)

                    val item9 = BzyDto()
                    item9.title = "缓慢心跳声"
                    item9.isAd = false
                    item9.mp3File = R.raw.huanmanxintiao
                    item9.isSelected = item9.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item9)
                }
                "助眠" -> {
                    val item = BzyDto()
                    item.title = "钥匙声"
                    item.isAd = false
                    item.mp3File = R.raw.yaoshi
                    item.isSelected = item.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item)

                    val item2 = BzyDto()
                    item2.title = "杯子摔碎声"
                    item2.isAd = false
                    item2.mp3File = R.raw.beizishuaisui
                    item2.isSelected = item2.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item2)

                    val item3 = BzyDto()
                    item3.title = "弹簧声"
                    item3.isAd = false
                    item3.mp3File = R.raw.tanhuang
                    item3.isSelected = item3.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item3)

                    val item4 = BzyDto()
                    item4.title = "桌面硬币声"
                    item4.isAd = false
                    item4.mp3File = R.raw.zhuomianyingbi
                    item4.isSelected = item4.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item4)

                    val item5 = BzyDto()
                    item5.title = "台球撞击声"
                    item5.isAd = false
                    item5.mp3File = R.raw.taiqiuzhuangji
                    item5.isSelected = item5.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item5)

                    val item6 = BzyDto()
                    item6.title = "口哨声"
                    item6.isAd = false
                    item6.mp3File = R.raw.koushao
                    item6.isSelected = item6.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item6)

                    val item7 = BzyDto()
                    item7.title = "碎玻璃声"
                    item7.isAd = false
                    item7.mp3File = R.raw.suiboli
                    item7.isSelected = item7.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item7)

                    val item8 = BzyDto()
                    item8.title = "大力敲门声"
                    item8.isAd = false
                    item8.mp3File = R.raw.daliqiaomen
                    item8.isSelected = item8.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item8)

                    val item9 = BzyDto()
                    item9.title = "篮球声"
                    item9.isAd = false
                    item9.mp3File = R.raw.lanqiusheng
                    item9.isSelected = item9.mp3File?.let { currentMP3 == it } ?: false
                    arrayList.add(item9)
                }
                else -> {
                    // Returns the still-empty list, the same result as falling through to the
                    // final return.
                    return arrayList
                }
            }
            return arrayList
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//固定竖屏
        // requestFeature has to run before any content view is set, so the feature and the enter
        // transition are set up ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        //设置进入动画
        val explode = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_left)
        window.enterTransition = explode
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Closes the screen by finishing it directly rather than through super.onBackPressed.
        finish()
    }
}
