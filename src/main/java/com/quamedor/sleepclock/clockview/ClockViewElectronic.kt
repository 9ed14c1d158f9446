/*
 * Drives the electronic clock face inside the main screen's binding. initView must run first. It
 * stores the binding, registers a battery broadcast receiver, applies the asset font, shows the
 * battery level and subscribes to battery events on the bus. setViewData then fills in the time
 * strings and calendar fields, and onDestroy unregisters the receiver.
 */
package com.quamedor.sleepclock.clockview

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface

import androidx.lifecycle.LifecycleOwner

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivityMainBinding
import com.quamedor.sleepclock.receiver.BatteryReceiver
import com.quamedor.sleepclock.utils.BatteryUtils
import com.quamedor.sleepclock.utils.CalenderUtils
import com.quaberel.base.eventbus.FlowBus

class ClockViewElectronic {
    var binding : ActivityMainBinding? = null
    var batteryReceiver : BatteryReceiver?=null


    /**
     * Maps a percentage to one of five icons. For example, 60 falls in 50..74 and shows
     * battery_50, while 95 and above show full. The method returns early when no binding is set.
     */
    fun updateBatteryIcon(batteryLevel: Int) {
            val imageView = binding?.clockviewElectronic?.ivDianliang?:return
            // 负值等超出范围的电量显示为满电图标
            val batteryIconResId = when {
                batteryLevel in 0..24 ->  R.mipmap.battery_0
                batteryLevel in 25..49 -> R.mipmap.battery_25
                batteryLevel in 50..74 -> R.mipmap.battery_50
                batteryLevel in 75..94 -> R.mipmap.battery_75
                else -> R.mipmap.battery_full
            }
            imageView.setImageResource(batteryIconResId)
        }

    fun initView(context: Context, dataBinding: ActivityMainBinding?) {
        batteryReceiver = BatteryReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The receiver stays registered until onDestroy is called.
        context.registerReceiver(batteryReceiver, intentFilter)

        binding = dataBinding
        var batteryLevel = BatteryUtils.getBatteryLevel(context)
        binding?.let {
            // One typeface is loaded from assets and shared by all eight text fields.
            val font = Typeface.createFromAsset(context.assets, "Digital Display.ttf")
            it.clockviewElectronic.tvAmPm.typeface = font
            it.clockviewElectronic.tvHour.typeface = font
            it.clockviewElectronic.tvPoint.typeface = font
            it.clockviewElectronic.tvMinute.typeface = font
            it.clockviewElectronic.tvSecond.typeface = font
            it.clockviewElectronic.tvDate.typeface = font
            it.clockviewElectronic.tvWeek.typeface = font
            it.clockviewElectronic.tvAlmac.typeface = font


            // A value of -1 is treated as unreadable. A fallback text is shown, and the icon is
            // drawn for level 0, which is the empty icon.
            if (batteryLevel!=-1) {
                binding?.clockviewElectronic?.tvDianliang?.text = "${batteryLevel}%"
            } else {
                binding?.clockviewElectronic?.tvDianliang?.text = "无法显示"
                batteryLevel = 0
            }
            updateBatteryIcon(batteryLevel)
        }

        (context as LifecycleOwner).let { lifecycleOwner ->
            binding?.lifecycleOwner?.let { bindingLifecycleOwner ->
                FlowBus.with<Int>("live_data_refresh_battery").register(bindingLifecycleOwner) { batteryLevel ->
                    binding?.clockviewElectronic?.tvDianliang?.text = "${batteryLevel}%"
                    // Values from the bus skip the -1 check above and reach the icon mapping
                    // unchanged.
                    updateBatteryIcon(batteryLevel)
                }
            }
        }

    }

    /**
     * This has effect only after initView has created a receiver. Call it once per registration.
     */
    fun onDestroy(context: Context) {
        batteryReceiver?.let {
            context.unregisterReceiver(it)
        }
    }


    /**
     * Turns the year-animal string from CalenderUtils.getCurrentAnimal into its zodiac icon. Any
     * unmatched string gets zodiac_tu, the same icon as the first case.
     */
    fun setAnimalsIcon(animals: String): Int {
        return when (animals) {
            "兔年" -> R.mipmap.zodiac_tu
            "牛年" -> R.mipmap.zodiac_niu
            "狗年" -> R.mipmap.zodiac_gou
            "猪年" -> R.mipmap.zodiac_zhu
            "猴年" -> R.mipmap.zodiac_hou
            "羊年" -> R.mipmap.zodiac_yang
            "虎年" -> R.mipmap.zodiac_hu
            "蛇年" -> R.mipmap.zodiac_she
            "马年" -> R.mipmap.zodiac_ma
            "鸡年" -> R.mipmap.zodiac_ji
            "鼠年" -> R.mipmap.zodiac_shu
            "龙年" -> R.mipmap.zodiac_long
            else -> R.mipmap.zodiac_tu
        }
    }

    fun setViewData(
        shi:String,
        fen:String,
        second:String,
    ){
        // This does nothing before initView supplies a binding. The caller's time strings are
        // shown as given, while the period, date, week, lunar year and zodiac are recomputed on
        // every call.
        binding?.let {
            it.clockviewElectronic.tvAmPm.text= CalenderUtils.getTimePeriod()
            it.clockviewElectronic.tvHour.text= shi
            it.clockviewElectronic.tvMinute.text= fen
            it.clockviewElectronic.tvSecond.text= second
            it.clockviewElectronic.tvDate.text = CalenderUtils.getCurrentMonthAndDay4()
            it.clockviewElectronic.tvWeek.text = CalenderUtils.getCurrentWeek()
            it.clockviewElectronic.tvAlmac.text=  CalenderUtils.getCurrentYearLunar()
            it.clockviewElectronic.ivZodiac.setImageResource( setAnimalsIcon(CalenderUtils.getCurrentAnimal()))

        }
    }
}
