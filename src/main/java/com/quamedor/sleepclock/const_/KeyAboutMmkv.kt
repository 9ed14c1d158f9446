/*
 * Defines the string keys under which settings are stored through MMKVUtil. Each key names one
 * persisted value, so changing a key's text loses whatever was saved under the old text.
 */
package com.quamedor.sleepclock.const_

const val MMKV_USERAGREE_AGREE = "mmkv_useragree_agree"

const val MMKV_PERSONAL_IS_OPEN = "mmkv_personal_is_open"
const val MMKV_LIZHI_SWITCH_TAG = "mmkv_lizhi_switch_tag"
const val MMKV_LIZHI_LOOP_TAG = "mmkv_lizhi_loop_tag"
const val MMKV_BASE_LIZHI_STR = "mmkv_base_lizhi_str"
const val MMKV_DEFAULT_SETTING = "mmkv_default_setting"

const val MMKV_DISPLAY_24 = "mmkv_display_24"
const val MMKV_DISPLAY_MIAO = "mmkv_display_MIAO"
const val MMKV_DISPLAY_ZHOU = "mmkv_display_ZHOU"
const val MMKV_DISPLAY_DATE = "mmkv_display_DATE"
const val MMKV_DISPLAY_NONGLI = "mmkv_display_NONGLI"


/**
 * BaizaoyinController writes the tapped item's mp3File value under this key each time an item is
 * clicked.
 */
const val MMKV_BAIZAOYIN_DEFAULT = "mmkv_baizaoyin_default"


const val MMKV_BAIZAOYIN_YXHT = "mmkv_baizaoyin_yxht"
const val MMKV_BAIZAOYIN_DINGSHI = "mmkv_baizaoyin_dingshi"
const val MMKV_BAIZAOYIN_QIDONG = "mmkv_baizaoyin_qidong"
