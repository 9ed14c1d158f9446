/*
 * Persists the checked state of a settings switch to MMKV, choosing the storage key from an
 * integer index fixed at construction. Each toggle overwrites the stored boolean for that one key.
 */
package com.quamedor.sleepclock.activitys;

import android.widget.CompoundButton;

import com.quaberel.base.util.MMKVUtil;

/**
 * Stores a switch's checked state in MMKV under the key chosen by the setting index.
 */
public final class MmkvSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the key in onCheckedChanged. Indexes 0 to 7 each map to their own key, and any other
     * value, negatives included, writes the fallback key.
     */
    public final int settingIndex;

    public MmkvSwitchListener(int settingIndex) {

        this.settingIndex = settingIndex;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (settingIndex) {
            case 0:
                MMKVUtil.INSTANCE.setInformation("mmkv_baizaoyin_yxht", isChecked);
                break;
            case 1:
                MMKVUtil.INSTANCE.setInformation("mmkv_display_24", isChecked);
                break;
            case 2:
                MMKVUtil.INSTANCE.setInformation("mmkv_display_DATE", isChecked);
                break;
            case 3:
                MMKVUtil.INSTANCE.setInformation("mmkv_display_MIAO", isChecked);
                break;
            case 4:
                MMKVUtil.INSTANCE.setInformation("mmkv_display_ZHOU", isChecked);
                break;
            case 5:
                MMKVUtil.INSTANCE.setInformation("mmkv_display_NONGLI", isChecked);
                break;
            case 6:
                MMKVUtil.INSTANCE.setInformation("mmkv_lizhi_switch_tag", isChecked);
                break;
            case 7:
                MMKVUtil.INSTANCE.setInformation("mmkv_lizhi_loop_tag", isChecked);
                break;
            // For example, an index of 8 or -1 lands here and stores under mmkv_personal_is_open.
            default:
                MMKVUtil.INSTANCE.setInformation("mmkv_personal_is_open", isChecked);
                break;
        }
    }
}
