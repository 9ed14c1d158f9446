/*
 * Runs the full-screen sleep clock: it restores saved display settings, shows one of five display
 * modes, keeps three flip cards in step with the time, and offers a bottom tab panel for theme,
 * clock style, background, font and color. Changes arrive as SendDataDto events on a FlowBus key.
 * The handler applies each change to the views, refreshes the matching selection controller, and
 * persists everything through saveDefaultSetting as one JSON string in MMKV, which initView reads
 * back on the next start. sendData and the plain fields (themeId, clockType, font, color,
 * per-orientation background ids) are the shared state every path reads and writes. Each
 * orientation has its own background controller, and a rotation replays the selected background
 * through the same event path.
 */
package com.quamedor.sleepclock

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamedor.sleepclock.clockview.ClockViewElectronic
import com.quamedor.sleepclock.controller.SelectBgController
import com.quamedor.sleepclock.controller.SelectClockController
import com.quamedor.sleepclock.controller.SelectFontColorController
import com.quamedor.sleepclock.controller.SelectFontController
import com.quamedor.sleepclock.controller.SelectThemeController
import com.quamedor.sleepclock.databinding.ActivityMainBinding
import com.quamedor.sleepclock.dto.DefaultSettingDto
import com.quamedor.sleepclock.dto.LiZhiDto
import com.quamedor.sleepclock.dto.SendDataDto
import com.quamedor.sleepclock.key.TimeTAG
import com.quamedor.sleepclock.sound.ClockSoundPlayerPlus
import com.quamedor.sleepclock.utils.CalenderUtils
import com.quamedor.sleepclock.utils.DataHelper
import com.quamedor.sleepclock.utils.DisplayUtils
import com.quamedor.sleepclock.utils.GsonUtil
import com.quamedor.sleepclock.utils.ScreenRotateUtil
import com.quamedor.sleepclock.view.FlipLayout
import com.quamedor.sleepclock.viewmodel.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.quaberel.base.BaseActivity
import com.quaberel.base.eventbus.FlowBus
import com.quaberel.base.util.JsonUtils
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.hasNewVersion
import com.quaberel.base.util.showUpdateDialog
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Random

/**
 * hourFlip, minuteFlip and secondFlip are only looked up in initView and are dereferenced with !!
 * in start, so start must not run before initView.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    var themeController: SelectThemeController? = null
    var clockController: SelectClockController? = null
    var fontController: SelectFontController? = null
    var fontColorController: SelectFontColorController? = null
    val landscapeBgController = SelectBgController()
    val portraitBgController = SelectBgController()
    val tabNames = arrayListOf<String>()

    var hourFlip: FlipLayout? = null
    var minuteFlip: FlipLayout? = null
    var secondFlip: FlipLayout? = null
    /**
     * Holds the last time drawn on the flip cards. start compares the new time against it to count
     * flip steps, then replaces it.
     */
    var calendar: Calendar = Calendar.getInstance()
    var isFirst = true
    val mainHandler = Handler(Looper.getMainLooper())
    val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Current display settings built up from the restore and from events. saveDefaultSetting takes
     * the font type, font size and flags from here, so a value that never reaches sendData is not
     * saved.
     */
    var sendData: SendDataDto? = null

    /**
     * themeId is the display mode number that showDisplayMode switches on. Landscape and portrait
     * each keep their own background resource id.
     */
    var themeId: Int? = null
    var landscapeBgResId: Int? = null
    var portraitBgResId: Int? = null
    var fontType: String? = null
    private var fontColor: String? = null
    var soundPlayerPlus: ClockSoundPlayerPlus? = null
    /**
     * The mode last passed to showDisplayMode. onResume and refreshDateInfo only touch
     * mode-specific views when it matches.
     */
    var displayModel: Int? = null
    var defaultSettingDto: DefaultSettingDto? = null
    /**
     * Read together with audioResource in playSound to decide whether a sound id switches the
     * track, starts playback or is ignored.
     */
    var isSoundPlaying = false
    var audioResource: Int? = null
    var clockViewElectronic: ClockViewElectronic? = null
    /**
     * Height of the bottom panel, taken from DisplayUtils.dialogHeight. It is also the slide
     * distance in animateBottomPanel.
     */
    var tablayoutHeight: Int? = null
    var clockType: Int? = null
    /**
     * Re-evaluated on every read, so after a rotation it already reflects the new orientation.
     */
    val isPortrait get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    /**
     * Picks the controller for the current orientation, so portrait and landscape each keep their
     * own background list and selection.
     */
    val backgroundController get() = if (isPortrait) portraitBgController else landscapeBgController

    override fun getLayoutID(): Int = R.layout.activity_main

    /**
     * Mirrors the current fields and sendData into defaultSettingDto and stores it as JSON under
     * the key that initView reads. It runs after every settings event, in onPause and in
     * onSaveInstanceState.
     */
    fun saveDefaultSetting() {
        try {
            if (defaultSettingDto == null)
                defaultSettingDto = DefaultSettingDto()
            defaultSettingDto!!.theme = themeId
            defaultSettingDto!!.resourceID = landscapeBgResId
            defaultSettingDto!!.portraitResourceId = portraitBgResId
            defaultSettingDto!!.fontType = sendData?.fontType
            defaultSettingDto!!.fontSize = sendData?.fontSize
            defaultSettingDto!!.fontColor = fontColor
            defaultSettingDto!!.showPoint = sendData?.showPoint
            defaultSettingDto!!.showLine = sendData?.showLine
            defaultSettingDto!!.showMidPoint = sendData?.showMidPoint
            defaultSettingDto!!.showBackground = sendData?.showBackground
            defaultSettingDto!!.clockType = clockType
            // The stored text is parsed back with Gson in initView, so the DTO field names are the
            // persisted format.
            val json = JsonUtils.toJson(defaultSettingDto).toString()
            MMKVUtil.setInformation("mmkv_default_setting", json)
            defaultSettingDto.toString()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initView() {
        // An empty result means nothing has been saved yet. In that case no restore happens, and
        // the defaults applied further down take effect.
        val info = MMKVUtil.getInformation("mmkv_default_setting", "")
        if (!TextUtils.isEmpty(info)) {
            val type = object : TypeToken<DefaultSettingDto>() {}.type
            defaultSettingDto = GsonUtil.getGson().fromJson(info, type)
            if (defaultSettingDto != null) {
                if (sendData == null)
                    sendData = SendDataDto()
                // The stored flags are copied into sendData so that later saves and style events
                // start from the restored values instead of defaults.
                sendData!!.showPoint = defaultSettingDto!!.showPoint!!
                sendData!!.showLine = defaultSettingDto!!.showLine!!
                sendData!!.showMidPoint = defaultSettingDto!!.showMidPoint!!
                sendData!!.showBackground = defaultSettingDto!!.showBackground!!
                sendData!!.hideThirdBlock = defaultSettingDto!!.hideThirdBlock
                sendData!!.clockType = defaultSettingDto!!.clockType
            }
            // These fields feed the controller lists and later saves even when the matching
            // view-applying branch below is skipped.
            themeId = defaultSettingDto?.theme
            landscapeBgResId = defaultSettingDto?.resourceID
            portraitBgResId = defaultSettingDto?.portraitResourceId
            fontColor = defaultSettingDto?.fontColor
            clockType = defaultSettingDto?.clockType
            fontType = defaultSettingDto?.fontType
            defaultSettingDto.toString()
        }
        // Applies the restored settings to the views. Mode and flags come first, then the
        // background for the current orientation, then the font and color.
        defaultSettingDto?.let { stored ->
            stored.theme?.let { theme ->
                showDisplayMode(theme)
                // Line, background and mid-point flags only exist in the flip-clock layout, so
                // they are applied only for mode 1.
                if (theme == 1) {
                    applySettingFlags(stored.showLine, stored.showBackground, stored.showMidPoint, stored.clockType)
                }
                clockType = stored.clockType
                themeId = theme
            }
            // Only the background for the current orientation is shown. The other id stays in its
            // field for after a rotation.
            if (isPortrait) {
                stored.portraitResourceId?.let { id ->
                    mDataBinding.ivMain.setImageResource(id)
                    portraitBgResId = id
                }
            } else {
                stored.resourceID?.let { id ->
                    mDataBinding.ivMain.setImageResource(id)
                    landscapeBgResId = id
                }
            }
            // fontSize may be null here, in which case setFontStyle keeps the current text sizes.
            stored.fontType?.let { font ->
                setFontStyle(font, stored.fontSize)
                fontType = stored.fontType
            }
            stored.fontColor?.let { color -> setFontColor(color) }
        }

        refreshDateInfo()
        // Keep the screen on while the clock is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        secondFlip = findViewById(R.id.bit_flip_3)
        minuteFlip = findViewById(R.id.bit_flip_2)
        hourFlip = findViewById(R.id.bit_flip_1)

        // Sets each card to its starting value. The second argument is the number of values the
        // card cycles through: 24 for hours, 60 for minutes and seconds.
        calendar.apply {
            hourFlip!!.flip(get(Calendar.HOUR_OF_DAY), 24, TimeTAG.hour)
            minuteFlip!!.flip(get(Calendar.MINUTE), 60, TimeTAG.min)
            secondFlip!!.flip(get(Calendar.SECOND), 60, TimeTAG.sec)
        }

        // These plain-text copies are not zero-padded here. For example, minute 7 reads "7" until
        // start writes "07".
        mDataBinding.tvNobg1.text = calendar.get(Calendar.HOUR_OF_DAY).toString()
        mDataBinding.tvNobg2.text = calendar.get(Calendar.MINUTE).toString()
        mDataBinding.tvNobg3.text = calendar.get(Calendar.SECOND).toString()
        // When no font was restored, the asset font applies at size 120.
        if (fontType == null) setFontStyle("Aura.otf", 120f)

        // Posted on delayHandler, and the one at 3 seconds on mainHandler. onDestroy clears both,
        // so neither runs after the activity is gone.
        delayHandler.postDelayed(ToolbarAutoHider(this, 0), 1000L)

        // Each listener shares one class and is told apart by the index argument.
        mDataBinding.ivPifu.setOnClickListener(MainClickListener(this, 0))
        mDataBinding.ivBaizaoyin.setOnClickListener(MainClickListener(this, 1))
        mDataBinding.ivSetting.setOnClickListener(MainClickListener(this, 2))
        mDataBinding.rlMain.setOnClickListener(MainClickHandler(0, this, mDataBinding))
        mDataBinding.wbView.setOnClickListener(MainClickListener(this, 3))

        // A stream id of 1 stops playback. Every other value goes to playSound, where 0 starts
        // playback and any other id selects that sound.
        FlowBus.with<Int>("live_data_start_soundpool").register(this) { streamId: Int ->
            if (streamId == 1) {
                soundPlayerPlus?.stop()
                isSoundPlaying = false
            } else {
                playSound(streamId)
            }
        }

        if (sendData == null) sendData = SendDataDto()

        // A new quote is both stored and shown at once. initView shows it again on the next start
        // unless random quotes are switched on.
        FlowBus.with<LiZhiDto>("live_data_save_lizhi").register(this) { quoteDto: LiZhiDto ->
            quoteDto.liZhiStr?.let { text ->
                MMKVUtil.setInformation("mmkv_base_lizhi_str", text)
                mDataBinding.tvLizhi.text = text
            }
        }

        // Dispatches on data.type: 0 mode, 1 clock style flags, 2 background, 3 font, 4 color.
        // Each branch applies the change, updates the related field and sendData, and refreshes
        // the matching controller list so the selection follows.
        FlowBus.with<SendDataDto>("live_data_main_key").register(this) { event: SendDataDto ->
            var data = event
            when (data.type) {
                0 -> {
                    // Type 0 events must carry themeStyle; the !! throws otherwise. The same holds
                    // for clockType, resourceID, fontType and fontColor in the branches below.
                    val settingId = data.themeStyle!!
                    showDisplayMode(settingId)
                    // Back on the flip clock, the chosen clock style applies again.
                    if (settingId == 1) sendData?.let { applySettingFlags(it.showLine, it.showBackground, it.showMidPoint, clockType) }
                    themeId = data.themeStyle
                    sendData?.themeStyle = data.themeStyle
                    themeController?.setThemeList(DataHelper.getThemeStyle(data.themeStyle!!))
                }
                1 -> {
                    // Merges the incoming flags into the existing sendData, so the font and
                    // background already held there survive.
                    data = filterStyleFactory(data)
                    val type = data.clockType!!
                    applySettingFlags(data.showLine, data.showBackground, data.showMidPoint, type)
                    // Clock styles belong to the flip-clock mode, so choosing one records mode 1.
                    themeId = 1
                    data.clockType?.let { clockController?.setClockList(DataHelper.getClockList(it)) }
                }
                2 -> {
                    val id = data.resourceID!!
                    mDataBinding.ivMain.setImageResource(id)
                    // The id is stored for the current orientation only. A later rotation shows
                    // the other orientation's id.
                    if (isPortrait) portraitBgResId = data.resourceID else landscapeBgResId = data.resourceID
                    sendData?.resourceID = data.resourceID
                    // backgroundController is read after the id is stored, so the list is built
                    // for the orientation that was just set.
                    backgroundController.setBackgroundList(
                        DataHelper.getBackgroundList(data.resourceID!!, themeId, isPortrait)
                    )
                }
                3 -> {
                    val font = data.fontType!!
                    setFontStyle(font, data.fontSize)
                    fontType = data.fontType
                    sendData?.fontType = data.fontType
                    fontController?.setFontList(DataHelper.getFontStyle(data.fontType!!))
                }
                4 -> {
                    val color = data.fontColor!!
                    setFontColor(color)
                    sendData?.fontColor = data.fontColor
                    fontColorController?.setFontColorList(DataHelper.getColorStyleList(color))
                }
            }
            // Runs for every event, including an unmatched type, so the stored settings always
            // follow the latest state.
            saveDefaultSetting()
        }

        mainHandler.postDelayed(ToolbarAutoHider(this, 1), 3000L)
        mDataBinding.tvNongli.text = CalenderUtils.getCurrentDay()

        // When auto-start is on, the saved sound plays. -1 means none was saved and falls back to
        // the tick sound.
        if (MMKVUtil.getInformation("mmkv_baizaoyin_qidong", false)) {
            val savedSound = MMKVUtil.getInformation("mmkv_baizaoyin_default", -1)
            val id = if (savedSound == -1) R.raw.tick else savedSound
            audioResource = R.raw.tick
            playSound(id)
        }

        // JavaScript and wide viewport serve the local clock page loaded in mode 3. The
        // transparent background lets the image behind it show through.
        val webSettings = mDataBinding.wbView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        mDataBinding.wbView.setBackgroundColor(Color.TRANSPARENT)
        mDataBinding.wbView.background.alpha = 0

        clockViewElectronic = ClockViewElectronic()
        clockViewElectronic!!.initView(this, mDataBinding)

        // With looping on, a random entry from the quote array is shown, index 0 to size minus 1.
        // Otherwise the saved quote appears, or a fixed default text when none is saved.
        if (MMKVUtil.getInformation("mmkv_lizhi_loop_tag", false)) {
            val arr = resources.getStringArray(R.array.lizhiyulu)
            val seed = Random().nextInt(arr.size)
            mDataBinding.tvLizhi.text = arr[seed]
        } else {
            val quoteStr = MMKVUtil.getInformation("mmkv_base_lizhi_str", "")
            if (!TextUtils.isEmpty(quoteStr))
                mDataBinding.tvLizhi.text = quoteStr
            else
                mDataBinding.tvLizhi.text = "我现在没空，忙着优秀！"
        }
        // Stays null only when no mode was restored; mode 1 is then assumed.
        if (displayModel == null) displayModel = 1

        mDataBinding.tablayout.setSelectedTabIndicatorColor(Color.WHITE)
        // Registered before setupTabs below. Adding the first tab to an empty TabLayout selects
        // it, which fires onTabSelected and shows that tab's list.
        mDataBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val name = tab?.text.toString()
                setRvData(name)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The mode-1 tab set is built when no mode was restored.
        setupTabs(themeId ?: 1)

        // The controllers are created here, after the restore. The earlier showDisplayMode and
        // applySettingFlags calls reach them only through ?. and skip them.
        themeController = SelectThemeController()
        clockController = SelectClockController()
        fontController = SelectFontController()
        fontColorController = SelectFontColorController()

        // Each tab has its own horizontal list. setRvData shows only the one matching the selected
        // tab.
        mDataBinding.rvTheme.apply {
            adapter = themeController?.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        mDataBinding.rvClock.apply {
            adapter = clockController?.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        mDataBinding.rvBg.apply {
            adapter = backgroundController.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        mDataBinding.rvFont.apply {
            adapter = fontController?.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        mDataBinding.rvFontColor.apply {
            adapter = fontColorController?.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        // Each list is built with the current value marked. Where nothing was restored, the
        // fallbacks are mode 1, clock 1, the default drawable, the default font and the default
        // color string.
        themeController?.setThemeList(DataHelper.getThemeStyle(themeId ?: 1))
        clockController?.setClockList(DataHelper.getClockList(clockType ?: 1))
        val bgRes = if (isPortrait)
            portraitBgResId ?: R.drawable.drawable_0
        else
            landscapeBgResId ?: R.drawable.drawable_0
        backgroundController.setBackgroundList(DataHelper.getBackgroundList(bgRes, themeId, isPortrait))
        fontController?.setFontList(DataHelper.getFontStyle(fontType ?: "Aura.otf"))
        fontColorController?.setFontColorList(DataHelper.getColorStyleList(fontColor ?: "#FF88C2"))

        // The panel's height is fixed, and its bottom margin is set to minus that height, so it
        // starts just off the bottom edge.
        tablayoutHeight = DisplayUtils.dialogHeight
        if (tablayoutHeight == null || tablayoutHeight != 0) {
            // The bottom panel starts pushed below the screen by its own height
            val lp = mDataBinding.clBottom.layoutParams as RelativeLayout.LayoutParams
            lp.height = tablayoutHeight!!
            lp.bottomMargin = -tablayoutHeight!!
            mDataBinding.clBottom.layoutParams = lp
        }

        // When the reported remote version is newer than the installed one, the update dialog
        // opens.
        mViewModel.remoteVersion.observe(this) { serverVerName ->
            if (mViewModel.hasNewVersion(this, serverVerName!!))
                showUpdateDialog("huawei")
        }
    }

    /**
     * When sendData is null, the incoming object itself becomes sendData. Otherwise only the six
     * style fields are copied onto the existing sendData, and that object is returned.
     */
    private fun filterStyleFactory(dto: SendDataDto): SendDataDto {
        var current = sendData
        if (current == null) {
            current = dto
        } else {
            current.showPoint = dto.showPoint
            current.showLine = dto.showLine
            current.showMidPoint = dto.showMidPoint
            current.showBackground = dto.showBackground
            current.hideThirdBlock = dto.hideThirdBlock
            current.clockType = dto.clockType
        }
        sendData = current
        return current
    }

    /**
     * A null flag leaves its group of views and its sendData field untouched. clockType is always
     * written, even when null, and the parameter shadows the property, hence this.clockType.
     */
    fun applySettingFlags(line: Boolean?, background: Boolean?, midPoint: Boolean?, clockType: Int?) {
        if (line != null) {
            if (line) {
                mDataBinding.line1.visibility = View.VISIBLE
                mDataBinding.lastPriceLine.visibility = View.VISIBLE
                mDataBinding.line3.visibility = View.VISIBLE
            } else {
                mDataBinding.line1.visibility = View.GONE
                mDataBinding.lastPriceLine.visibility = View.GONE
                mDataBinding.line3.visibility = View.GONE
            }
            sendData?.showLine = line
        }
        if (background != null) {
            // The background flag switches between the two layouts: llMain when true,
            // llNoBackground when false.
            if (background) {
                mDataBinding.llMain.visibility = View.VISIBLE
                mDataBinding.llNoBackground.visibility = View.GONE
            } else {
                mDataBinding.llMain.visibility = View.GONE
                mDataBinding.llNoBackground.visibility = View.VISIBLE
            }
            sendData?.showBackground = background
        }
        if (midPoint != null) {
            if (midPoint) {
                mDataBinding.tvNobgPoint1.visibility = View.VISIBLE
                mDataBinding.tvNobgPoint2.visibility = View.VISIBLE
            } else {
                mDataBinding.tvNobgPoint1.visibility = View.GONE
                mDataBinding.tvNobgPoint2.visibility = View.GONE
            }
            sendData?.showMidPoint = midPoint
        }
        sendData?.clockType = clockType
        this.clockType = clockType
    }

    /**
     * The first pass shows the recycler for the tab and hides the other four. The second pass
     * rebuilds that tab's list from the current value, so the selection is fresh each time the tab
     * opens. An unknown name changes nothing.
     */
    private fun setRvData(tabName: String) {
        when (tabName) {
            "主题" -> {
                mDataBinding.rvTheme.visibility = View.VISIBLE
                mDataBinding.rvClock.visibility = View.GONE
                mDataBinding.rvBg.visibility = View.GONE
                mDataBinding.rvFont.visibility = View.GONE
                mDataBinding.rvFontColor.visibility = View.GONE
            }
            "字体" -> {
                mDataBinding.rvFont.visibility = View.VISIBLE
                mDataBinding.rvTheme.visibility = View.GONE
                mDataBinding.rvClock.visibility = View.GONE
                mDataBinding.rvBg.visibility = View.GONE
                mDataBinding.rvFontColor.visibility = View.GONE
            }
            "时钟" -> {
                mDataBinding.rvClock.visibility = View.VISIBLE
                mDataBinding.rvTheme.visibility = View.GONE
                mDataBinding.rvBg.visibility = View.GONE
                mDataBinding.rvFont.visibility = View.GONE
                mDataBinding.rvFontColor.visibility = View.GONE
            }
            "背景" -> {
                mDataBinding.rvBg.visibility = View.VISIBLE
                mDataBinding.rvTheme.visibility = View.GONE
                mDataBinding.rvClock.visibility = View.GONE
                mDataBinding.rvFont.visibility = View.GONE
                mDataBinding.rvFontColor.visibility = View.GONE
            }
            "字体颜色" -> {
                mDataBinding.rvFontColor.visibility = View.VISIBLE
                mDataBinding.rvTheme.visibility = View.GONE
                mDataBinding.rvClock.visibility = View.GONE
                mDataBinding.rvBg.visibility = View.GONE
                mDataBinding.rvFont.visibility = View.GONE
            }
        }
        when (tabName) {
            "主题" -> {
                val id = themeId
                themeController?.setThemeList(if (id != null) DataHelper.getThemeStyle(id) else DataHelper.getThemeStyle(1))
            }
            "背景" -> {
                val resource = if (isPortrait)
                    portraitBgResId ?: R.drawable.drawable_0
                else
                    landscapeBgResId ?: R.drawable.drawable_0
                backgroundController.setBackgroundList(
                    DataHelper.getBackgroundList(resource, themeId, isPortrait)
                )
            }
            "字体" -> {
                val type = fontType
                fontController?.setFontList(if (type != null) DataHelper.getFontStyle(type) else DataHelper.getFontStyle("Aura.otf"))
            }
            "时钟" -> {
                val id = clockType
                clockController?.setClockList(if (id != null) DataHelper.getClockList(id) else DataHelper.getClockList(1))
            }
            "字体颜色" -> {
                val color = fontColor
                fontColorController?.setFontColorList(if (color != null) DataHelper.getColorStyleList(color) else DataHelper.getColorStyleList("#FF88C2"))
            }
        }
    }

    /**
     * The flip cards take the color string as is, while the text views need the parsed int.
     * fontColor is stored last, so a string Color.parseColor rejects throws before the field
     * changes.
     */
    fun setFontColor(fontColorString: String) {
        mDataBinding.bitFlip1.setFLipTextColor(fontColorString)
        mDataBinding.bitFlip2.setFLipTextColor(fontColorString)
        mDataBinding.bitFlip3.setFLipTextColor(fontColorString)
        mDataBinding.tvNobg1.setTextColor(Color.parseColor(fontColorString))
        mDataBinding.tvNobg2.setTextColor(Color.parseColor(fontColorString))
        mDataBinding.tvNobg3.setTextColor(Color.parseColor(fontColorString))
        mDataBinding.tvNongli.setTextColor(Color.parseColor(fontColorString))
        mDataBinding.tvLizhi.setTextColor(Color.parseColor(fontColorString))
        fontColor = fontColorString
    }

    /**
     * Loads the typeface from assets by file name and applies it to the flip cards, the plain-text
     * digits, the separator points and the image clock.
     */
    fun setFontStyle(fontName: String, fontSize: Float?) {
        mDataBinding.bitFlip1.setTypeFace(fontName)
        mDataBinding.bitFlip2.setTypeFace(fontName)
        mDataBinding.bitFlip3.setTypeFace(fontName)
        val tf = Typeface.createFromAsset(assets, fontName)
        mDataBinding.tvNobg1.typeface = tf
        mDataBinding.tvNobg2.typeface = tf
        mDataBinding.tvNobg3.typeface = tf
        mDataBinding.tvNobgPoint1.typeface = tf
        mDataBinding.tvNobgPoint2.typeface = tf
        // With a null size the current sizes stay, but sendData.fontSize is still set to null and
        // is saved that way.
        if (fontSize != null) {
            mDataBinding.bitFlip1.setFLipTextSize(fontSize)
            mDataBinding.bitFlip2.setFLipTextSize(fontSize)
            mDataBinding.bitFlip3.setFLipTextSize(fontSize)
            mDataBinding.tvNobg1.textSize = fontSize
            mDataBinding.tvNobg2.textSize = fontSize
            mDataBinding.tvNobg3.textSize = fontSize
        }
        sendData?.fontType = fontName
        sendData?.fontSize = fontSize
        mDataBinding.clockViewByImg.setTypeFace(fontName)
    }

    /**
     * Hides every mode's views and stops the analog clock first, then shows only the views for the
     * given mode, so switching modes never leaves two visible. An unmatched number leaves all
     * hidden and produces no tabs.
     */
    fun showDisplayMode(model: Int) {
        displayModel = model
        mDataBinding.llMain.visibility = View.GONE
        mDataBinding.llNoBackground.visibility = View.GONE
        mDataBinding.wbView.visibility = View.GONE
        mDataBinding.clock.stop()
        mDataBinding.clock.visibility = View.GONE
        mDataBinding.clockViewByImg.visibility = View.GONE
        mDataBinding.rlWebview.visibility = View.GONE
        mDataBinding.tvLizhi.visibility = View.GONE
        mDataBinding.tvNongli.visibility = View.GONE
        mDataBinding.clockviewElectronic.clMain.visibility = View.GONE
        when (model) {
            1 -> {
                mDataBinding.llMain.visibility = View.VISIBLE
                mDataBinding.tvLizhi.visibility = View.VISIBLE
                mDataBinding.tvNongli.visibility = View.VISIBLE
            }
            2 -> {
                mDataBinding.clock.visibility = View.VISIBLE
                mDataBinding.clock.start()
                mDataBinding.clock.setIsNight(true)
            }
            3 -> {
                mDataBinding.rlWebview.visibility = View.VISIBLE
                mDataBinding.wbView.visibility = View.VISIBLE
                // Mode 3 renders the clock from a bundled HTML page in the WebView.
                mDataBinding.wbView.loadUrl("file:///android_asset/html/clock.html")
            }
            4 -> {
                mDataBinding.clockViewByImg.visibility = View.VISIBLE
                mDataBinding.clockViewByImg.performAnimation()
            }
            5 -> {
                mDataBinding.clockviewElectronic.clMain.visibility = View.VISIBLE
            }
        }
        // The tab set depends on the mode, so it is rebuilt on every mode change.
        setupTabs(model)
    }

    /**
     * Clears and refills the tabs. Modes 2, 3 and 5 get two tabs, mode 4 three, and mode 1 all
     * five.
     */
    fun setupTabs(mode: Int) {
        mDataBinding.tablayout.removeAllTabs()
        tabNames.clear()
        when (mode) {
            1 -> { tabNames.add("主题"); tabNames.add("时钟"); tabNames.add("背景"); tabNames.add("字体"); tabNames.add("字体颜色") }
            2, 3 -> { tabNames.add("主题"); tabNames.add("背景") }
            4 -> { tabNames.add("主题"); tabNames.add("背景"); tabNames.add("字体") }
            5 -> { tabNames.add("主题"); tabNames.add("背景") }
        }
        tabNames.forEach { name ->
            mDataBinding.tablayout.addTab(mDataBinding.tablayout.newTab().setText(name))
        }
    }

    /**
     * A nonzero id only sets the audio resource, and is ignored when it equals the one already
     * playing. Only an id of 0 calls start, and does nothing if playback is already flagged as on.
     * In every case that gets past the early returns, isSoundPlaying is set to true.
     */
    fun playSound(sound: Int) {
        if (soundPlayerPlus == null) soundPlayerPlus = ClockSoundPlayerPlus(this)
        if (sound != 0) {
            if (isSoundPlaying) {
                if (audioResource != null && sound == audioResource) return
                soundPlayerPlus?.setAudioResource(sound)
                audioResource = sound
                return
            } else {
                soundPlayerPlus?.setAudioResource(sound)
                audioResource = sound
                if (isSoundPlaying) return
            }
        } else {
            if (isSoundPlaying) return
            soundPlayerPlus?.start()
        }
        isSoundPlaying = true
    }

    /**
     * The background recycler is rebound because backgroundController now returns the other
     * orientation's controller and adapter.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDataBinding.rvBg.apply {
            adapter = backgroundController.adapter
            layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        // This orientation's list is filled the first time it is needed. Nothing is posted when no
        // item in it is selected.
        if (backgroundController.getBackgroundList() == null) {
            val id = (if (isPortrait) portraitBgResId else landscapeBgResId) ?: R.drawable.drawable_0
            backgroundController.setBackgroundList(DataHelper.getBackgroundList(id, themeId, isPortrait))
        }
        // Posting the selected item as a type-2 event reuses the main handler. It shows the image,
        // stores the id for this orientation, refreshes the list and saves.
        backgroundController.getBackgroundList()?.find { it.isSelected == true }?.let { selected ->
            lifecycleScope.launch {
                val dto = SendDataDto().apply {
                    type = 2
                    resourceID = selected.backgroundResource
                }
                FlowBus.with<SendDataDto>("live_data_main_key").post(dto)
            }
        }
    }

    /**
     * Stops the sound and drops all pending callbacks on both handlers, since a null token removes
     * everything queued.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayerPlus?.stop()
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        clockViewElectronic?.onDestroy(this)
    }

    /**
     * Rotation tracking and the image clock's animation stop while the activity is paused.
     * onResume restarts both. Settings are also saved here.
     */
    override fun onPause() {
        super.onPause()
        ScreenRotateUtil.getInstance(this).stop()
        mDataBinding.clockViewByImg.cancelAnimation()
        saveDefaultSetting()
    }

    /**
     * The quote switch preference only affects mode 1, where the quote is part of the layout.
     */
    override fun onResume() {
        super.onResume()
        ScreenRotateUtil.getInstance(this).start(this)
        if (displayModel == 1) {
            val showQuote = MMKVUtil.getInformation("mmkv_lizhi_switch_tag", false)
            if (!showQuote) mDataBinding.tvLizhi.visibility = View.GONE
            else mDataBinding.tvLizhi.visibility = View.VISIBLE
        }
        // Restarts the image-clock animation that onPause cancelled.
        if (displayModel == 4) mDataBinding.clockViewByImg.performAnimation()
        refreshDateInfo()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        saveDefaultSetting()
    }

    /**
     * Animates translationY from minus the panel height to 0 over 500 ms. The distance is 400 when
     * the height is unknown or not positive. It then marks the panel as shown.
     */
    fun animateBottomPanel() {
        val height = tablayoutHeight
        val startY = if (height != null && height > 0) -height else -400
        val animator = ObjectAnimator.ofFloat(mDataBinding.clBottom, "translationY", startY.toFloat(), 0f)
        animator.duration = 500
        animator.start()
        bottomPanelHidden = false
    }

    /**
     * Set to false by animateBottomPanel.
     */
    var bottomPanelHidden = false

    /**
     * Reads the current time, writes zero-padded text to the plain-text digits and the electronic
     * clock, then flips each card by how far its field moved since the last call.
     */
    fun start() {
        val now = Calendar.getInstance()
        val newHour = now.get(Calendar.HOUR_OF_DAY)
        val newMinute = now.get(Calendar.MINUTE)
        val newSecond = now.get(Calendar.SECOND)

        val oldHour = calendar.get(Calendar.HOUR_OF_DAY)
        val oldMinute = calendar.get(Calendar.MINUTE)
        val oldSecond = calendar.get(Calendar.SECOND)

        // Values under 10 get a leading zero, e.g. 7 becomes "07".
        val hStr = if (newHour / 10 == 0) "0$newHour" else "$newHour"
        val mStr = if (newMinute / 10 == 0) "0$newMinute" else "$newMinute"
        val sStr = if (newSecond / 10 == 0) "0$newSecond" else "$newSecond"

        mDataBinding.tvNobg1.text = hStr
        mDataBinding.tvNobg2.text = mStr
        mDataBinding.tvNobg3.text = sStr
        clockViewElectronic?.setViewData(hStr, mStr, sStr)

        calendar = now

        // Each field turns forward as many steps as its value moved, so after a stall the cards
        // catch up. A delta of -23 (hour 23 to 0) or -59 (minute or second 59 to 0) is the wrap,
        // one step forward.
        val hourDelta = newHour - oldHour
        val minuteDelta = newMinute - oldMinute
        val secondDelta = newSecond - oldSecond

        if (hourDelta != 0)
            // For example, after a stall from hour 22 to hour 1, the delta is -21, and
            // floorMod(-21, 24) gives 3 steps forward.
            hourFlip!!.smoothFlip(Math.floorMod(hourDelta, 24), 24, TimeTAG.hour, false)
        if (minuteDelta != 0)
            minuteFlip!!.smoothFlip(Math.floorMod(minuteDelta, 60), 60, TimeTAG.min, false)
        if (secondDelta != 0)
            secondFlip!!.smoothFlip(Math.floorMod(secondDelta, 60), 60, TimeTAG.sec, false)
    }

    /**
     * Each preference defaults to true; each shows or hides its own part (the date line only in
     * display mode 1, where it is part of the layout).
     */
    fun refreshDateInfo() {
        // These four preferences are read on every call, so changes made elsewhere show up on the
        // next onResume.
        val showDate = MMKVUtil.getInformation("mmkv_display_DATE", true)
        val showSeconds = MMKVUtil.getInformation("mmkv_display_MIAO", true)
        val showWeekDay = MMKVUtil.getInformation("mmkv_display_ZHOU", true)
        val showLunar = MMKVUtil.getInformation("mmkv_display_NONGLI", true)
        if (displayModel == 1) mDataBinding.tvNongli.visibility = if (showDate) View.VISIBLE else View.GONE
        mDataBinding.cdview3.visibility = if (showSeconds) View.VISIBLE else View.GONE
        // The date text is rebuilt on every call even when the view is hidden, with the weekday
        // and lunar parts included as their preferences say.
        mDataBinding.tvNongli.text = CalenderUtils.getCurrentDaysInfo(showWeekDay, showLunar)
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
