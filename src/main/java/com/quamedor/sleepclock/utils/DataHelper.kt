/*
 * Builds the option lists for backgrounds, clock faces, colours, fonts, font sizes and themes, and
 * marks the entry matching the caller's current value as selected. Every getter except the font
 * file and font size ones fills a private cached list on its first call. On later calls it only
 * rewrites the isSelected flags of the entries it already holds. Callers therefore get the same
 * ArrayList instance each time, so flags set by one call show up in a list a caller kept from an
 * earlier call. The caches live in this singleton for the life of the process and are only ever
 * assigned while null.
 */
package com.quamedor.sleepclock.utils

import android.content.Context
import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.dto.BackgroundDto
import com.quamedor.sleepclock.dto.ColorDto
import com.quamedor.sleepclock.dto.FontClockDto
import com.quamedor.sleepclock.dto.FontStyleSizeDto
import com.quamedor.sleepclock.dto.ThemeDto
import java.io.IOException

object DataHelper {
	/**
	 * Cached portrait entries, null until the first portrait request builds them.
	 */
	private var portraitBackgroundList: ArrayList<BackgroundDto>? = null
	/**
	 * Cached landscape entries, null until the first landscape request builds them.
	 */
	private var landscapeBackgroundList: ArrayList<BackgroundDto>? = null

	/**
	 * Returns the cached list for the requested orientation, with isSelected set on the entry
	 * whose drawable id equals resources.
	 */
	fun getBackgroundList(
		resources: Int,
		themeStyle: Int?,
		isPortrait: Boolean
	): ArrayList<BackgroundDto> {

		// 竖屏模式
		return if (isPortrait) {

			// The 17 portrait entries are created only while the cache is empty; drawable_0 is
			// among them and is the fallback chosen below.
			if (portraitBackgroundList == null) {
				portraitBackgroundList = ArrayList()
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.drawable_0 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_01 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_02 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_03 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_04 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_05 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_06 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_07 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_08 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_09 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_10 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_11 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_12 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_13 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_14 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_15 })
				portraitBackgroundList?.add(BackgroundDto().apply { this.backgroundResource = R.drawable.portrait_16 })
			}

			// Every entry is re-flagged on every call, so a selection left over from a previous
			// call is cleared.
			portraitBackgroundList?.forEach {
				it.isSelected = it.backgroundResource == resources
			}

			val isNone = portraitBackgroundList?.firstOrNull { it.isSelected == true }

			// When no entry matches resources, the drawable_0 entry is selected instead; for
			// example, an id found only in the landscape list leaves the portrait list with
			// drawable_0 selected.
			if (isNone == null) {
				portraitBackgroundList?.firstOrNull { it.backgroundResource == R.drawable.drawable_0 }?.isSelected =
					true
			}

			portraitBackgroundList!!
		} else {
			// 横屏模式
			landscapeBackgroundList?.forEach {
				// A non-null cache makes forEach return Unit, so the let block is skipped; only a
				// null cache on the first landscape call yields null and builds the list.
				it.isSelected = it.backgroundResource == resources
			} ?: let {
				// The 47 landscape ids below are wrapped one by one, and each is flagged by
				// comparing it with resources as it is added.
				landscapeBackgroundList = ArrayList()

				themeStyle?.toInt()

				val list = ArrayList<Int>()

				list.add(R.drawable.drawable_0)
				list.add(R.drawable.drawable_2)
				list.add(R.drawable.drawable_3)
				list.add(R.drawable.drawable_5)
				list.add(R.drawable.drawable_7)
				list.add(R.drawable.drawable_9)
				list.add(R.drawable.drawable_11)
				list.add(R.drawable.drawable_13)
				list.add(R.drawable.drawable_15)
				list.add(R.drawable.drawable_17)
				list.add(R.drawable.drawable_19)
				list.add(R.drawable.drawable_21)
				list.add(R.drawable.drawable_22)
				list.add(R.drawable.drawable_23)
				list.add(R.drawable.drawable_24)
				list.add(R.drawable.drawable_25)
				list.add(R.drawable.drawable_26)
				list.add(R.drawable.drawable_27)
				list.add(R.drawable.drawable_28)
				list.add(R.drawable.drawable_29)
				list.add(R.drawable.drawable_30)
				list.add(R.drawable.drawable_31)
				list.add(R.drawable.drawable_32)
				list.add(R.drawable.drawable_33)
				list.add(R.drawable.drawable_40)
				list.add(R.drawable.drawable_41)
				list.add(R.drawable.drawable_42)
				list.add(R.drawable.drawable_43)
				list.add(R.drawable.drawable_44)
				list.add(R.drawable.drawable_45)
				list.add(R.drawable.drawable_46)
				list.add(R.drawable.drawable_47)
				list.add(R.drawable.drawable_48)
				list.add(R.drawable.drawable_49)
				list.add(R.drawable.drawable_50)
				list.add(R.drawable.drawable_51)
				list.add(R.drawable.drawable_54)
				list.add(R.drawable.drawable_55)
				list.add(R.drawable.drawable_56)
				list.add(R.drawable.drawable_57)
				list.add(R.drawable.drawable_58)
				list.add(R.drawable.drawable_59)
				list.add(R.drawable.drawable_60)
				list.add(R.drawable.drawable_64)
				list.add(R.drawable.drawable_65)
				list.add(R.drawable.drawable_66)
				list.add(R.drawable.drawable_67)

				// Unlike the portrait branch there is no fallback here: if resources is none of
				// these ids, every landscape entry stays unselected.
				list.forEachIndexed { index, i ->

					val dto = BackgroundDto()

					dto.backgroundResource = i
					dto.isSelected = i == resources

					landscapeBackgroundList!!.add(dto)
				}
			}

			landscapeBackgroundList!!
		}
	}

	/**
	 * Cached clock-face presets, whose position in the list equals clockType minus one.
	 */
	private var clockList: ArrayList<FontClockDto>? = null
	/**
	 * Returns the three clock-face presets with the one matching typeface selected.
	 */
	fun getClockList(typeface: Int): ArrayList<FontClockDto> {
		// Later calls select by position, where typeface 2 gives 2 - 1 == 1, the second entry,
		// whose clockType is 2, so the result agrees with the clockType test used when the list is
		// first built; a typeface outside 1..3 selects nothing.
		clockList?.forEachIndexed { index, fontStyleSizeDto ->
			fontStyleSizeDto.isSelected = typeface - 1 == index
		} ?: let {
			clockList = ArrayList()

			// Each preset fixes a typeface file name, whether points and a line are shown, and a
			// card colour; only this preset sets showBackground, and only the second sets
			// showMidPoint.
			FontClockDto().apply {
				this.typeface = "lavarock.otf"
				this.showPoint = false
				this.showLine = true
				this.clockType = 1
				this.isSelected = typeface == this.clockType
				this.cardBackgroundColor = "#444444"
				this.showBackground = true
				this.hideThirdBlock = false
				clockList!!.add(this)
			}

			FontClockDto().apply {
				this.typeface = "wild_trails.ttf"
				this.showPoint = true
				this.showLine = false
				this.clockType = 2
				this.isSelected = typeface == this.clockType
				// The eight-digit form carries an alpha byte of 00, which Android colour parsing
				// reads as fully transparent.
				this.cardBackgroundColor = "#00000000"
				this.showMidPoint = true
				this.hideThirdBlock = false
				clockList!!.add(this)
			}

			FontClockDto().apply {
				this.typeface = "snowy_season.ttf"
				this.showPoint = true
				this.showLine = false
				this.clockType = 3
				this.isSelected = typeface == this.clockType
				this.cardBackgroundColor = "#00000000"
				this.hideThirdBlock = false
				clockList!!.add(this)
			}
		}

		return clockList!!
	}

	/**
	 * Cached colour entries, built from ten hex strings on the first call.
	 */
	private var colorStyleList: ArrayList<ColorDto>? = null

	fun getColorStyleList(
		color: String
	): ArrayList<ColorDto> {

		// Matching is exact string equality, so case matters: "#ffffff" selects nothing because
		// the entry holds "#FFFFFF".
		colorStyleList?.forEach {
			it.isSelected = color == it.colorStr
		} ?: let {

			val colors = ArrayList<String>()

			colors.add("#FFFFFF")
			colors.add("#FF88C2")
			colors.add("#FFAA33")
			colors.add("#77FF00")
			colors.add("#99BBFF")
			colors.add("#5555FF")
			colors.add("#4400CC")
			colors.add("#DC143C")
			colors.add("#CD5C5C")
			colors.add("#228B22")

			colorStyleList = ArrayList()

			colors.forEach {
				val dto = ColorDto()
				dto.colorStr = it
				dto.isSelected = color == it
				colorStyleList!!.add(dto)
			}
		}

		return colorStyleList!!
	}

	/**
	 * Lists the asset entries under folderName and keeps names ending in ".ttf" or ".otf", and the
	 * check is case-sensitive, so an upper-case extension is not kept. A new list is returned on
	 * each call and is never null despite the declared type. If listing throws IOException, the
	 * trace is printed and the list comes back empty.
	 */
	fun getFontFiles(context: Context): ArrayList<String>? {
		val fontFiles = ArrayList<String>()
		val assetManager = context.assets
		try {
			val folderName = ""
			val files = assetManager.list(folderName)!!
			for (filename in files) {
				if (filename.endsWith(".ttf") || filename.endsWith(".otf")) {
					fontFiles.add(filename)
				}
			}
		} catch (e: IOException) {
			e.printStackTrace()
		}
		return fontFiles
	}

	/**
	 * Builds a fresh five-label list on every call; unlike the other getters it is not cached and
	 * has no selection flag.
	 */
	fun getFontSizeList(): ArrayList<String> {
		val dataList = ArrayList<String>()
		dataList.add("XS")
		dataList.add("S")
		dataList.add("M")
		dataList.add("L")
		dataList.add("XL")
		return dataList
	}

	/**
	 * Cached font presets, each pairing a font file name with its own fontSize, ranging from 40f
	 * to 140f across the list.
	 */
	private var fontStyleList: ArrayList<FontStyleSizeDto>? = null

	/**
	 * Returns the font presets with the entry whose file name equals style exactly selected; an
	 * unknown name leaves every entry unselected.
	 */
	fun getFontStyle(
		style: String
	): ArrayList<FontStyleSizeDto> {

		fontStyleList?.forEachIndexed { index, fontStyleSizeDto ->

			fontStyleSizeDto.isSelected = style == fontStyleSizeDto.fontStyle

		} ?: let {

			fontStyleList = ArrayList()

			FontStyleSizeDto().apply {
				this.fontStyle = "Aura.otf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Bad Coma.ttf"
				this.fontSize = 100f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "BlackBubbles-Regular.ttf"
				this.fontSize = 140f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "BLINKIES.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Candcu__.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "CFMexicanaPERSONALUSE-Regul.ttf"
				this.fontSize = 100f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Cheer Lace Leader.ttf"
				this.fontSize = 40f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "ChristmasLightsIndoor.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "ChristmasLightsOutdoor.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "ds_digi.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "fire_1.ttf"
				this.fontSize = 60f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Fugitiva.ttf"
				this.fontSize = 100f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Gummy.ttf"
				this.fontSize = 70f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "GummyBook.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Hanged Letters.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Melted Monster.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "PARTYBALLOONS.TTF"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Patchwork Stitchlings.ttf"
				this.fontSize = 40f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Patchwork Stitchlings Color.ttf"
				this.fontSize = 40f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Plante.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				// This name and "RupturedSans.ttf" are distinct strings, so each is matched only
				// by its own exact spelling.
				this.fontStyle = "ruptured_sans.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "RupturedSans.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Santa's Air Mail.ttf"
				this.fontSize = 40f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Snowy Season.ttf"
				this.fontSize = 120f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}

			FontStyleSizeDto().apply {
				this.fontStyle = "Wild Trails.ttf"
				this.fontSize = 40f
				this.isSelected = style == this.fontStyle
				fontStyleList!!.add(this)
			}
		}

		return fontStyleList!!
	}

	/**
	 * Cached theme entries, matched by styleID rather than by position.
	 */
	private var themeStyleList: ArrayList<ThemeDto>? = null

	/**
	 * Returns the four theme entries with the one whose styleID equals the argument selected.
	 */
	fun getThemeStyle(
		styleID: Int
	): ArrayList<ThemeDto> {

		// The styleIDs are 1, 2, 4 and 5, so styleID 3 or any other value leaves every theme
		// unselected; index plays no part.
		themeStyleList?.forEachIndexed { index, themeDto ->

			themeDto.isSelected = styleID == themeDto.styleID

		} ?: let {

			themeStyleList = ArrayList()

			ThemeDto().apply {
				this.title = "数字时钟"
				this.styleID = 1
				this.isSelected = styleID == this.styleID
				themeStyleList?.add(this)
			}

			ThemeDto().apply {
				this.title = "钟表时钟"
				this.styleID = 2
				this.isSelected = styleID == this.styleID
				themeStyleList?.add(this)
			}

			ThemeDto().apply {
				this.title = "潮汐时钟"
				this.styleID = 4
				this.isSelected = styleID == this.styleID
				themeStyleList?.add(this)
			}

			ThemeDto().apply {
				this.title = "电子表"
				this.styleID = 5
				// Comparing with the literal 5 gives the same result as comparing with
				// this.styleID, which was just set to 5.
				this.isSelected = styleID == 5
				themeStyleList?.add(this)
			}

		}

		return themeStyleList!!
	}

}
