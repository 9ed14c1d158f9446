/*
 * Defines FlowBus channel names; a sender and a receiver meet only when they pass the same string.
 */
package com.quamedor.sleepclock.const_

const val LIVE_DATA_MAIN_KEY = "live_data_main_key"

const val LIVE_DATA_REFRESH_BATTERY = "live_data_refresh_battery"
const val LIVE_DATA_CANCEL_TAG = "live_data_cancel_tag"
const val LIVE_DATA_START_SOUNDPOOL = "live_data_start_soundpool"

const val LIVE_DATA_SAVE_LIZHI = "live_data_save_lizhi"
