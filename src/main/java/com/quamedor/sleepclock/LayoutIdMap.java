/*
 * Keeps a static map from layout tag strings to layout resource ids, filled once in the static
 * block when the class first loads. Each key is a resource folder, a slash, the layout name and a
 * "_0" suffix, and its value is the matching R.layout id. Landscape tags get their own keys but
 * reuse the id of their portrait tag.
 */
package com.quamedor.sleepclock;

import java.util.HashMap;

// Data binding layout tags mapped to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * The initial capacity of 28 equals the number of entries put below, and every key is
     * distinct, so no put replaces another.
     */
    public static final HashMap layoutIds = new HashMap<>(28);

    static {
        layoutIds.put("layout/activity_baizaoyin_0", R.layout.activity_baizaoyin);
        layoutIds.put("layout/activity_display_setting_0", R.layout.activity_display_setting);
        layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
        layoutIds.put("layout/activity_lizhi_0", R.layout.activity_lizhi);
        layoutIds.put("layout/activity_main_0", R.layout.activity_main);
        // The portrait and landscape tags for activity_main both resolve to the single
        // R.layout.activity_main id.
        layoutIds.put("layout-land/activity_main_0", R.layout.activity_main);
        layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
        layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIds.put("layout/activity_web_main_0", R.layout.activity_web_main);
        layoutIds.put("layout/clock_style_1_0", R.layout.clock_style_1);
        layoutIds.put("layout/clock_style_2_0", R.layout.clock_style_2);
        layoutIds.put("layout/clock_style_4_0", R.layout.clock_style_4);
        layoutIds.put("layout/clockview_electronic_0", R.layout.clockview_electronic);
        // As with activity_main, the landscape tag maps to the same id as the portrait one.
        layoutIds.put("layout-land/clockview_electronic_0", R.layout.clockview_electronic);
        layoutIds.put("layout/dialog_controller_0", R.layout.dialog_controller);
        layoutIds.put("layout/dialog_minute_input_0", R.layout.dialog_minute_input);
        layoutIds.put("layout/dialog_useragree_0", R.layout.dialog_useragree);
        layoutIds.put("layout/fragment_main_0", R.layout.fragment_main);
        layoutIds.put("layout/popupwindow_select_0", R.layout.popupwindow_select);
        layoutIds.put("layout/theme_style_0", R.layout.theme_style);
        layoutIds.put("layout/title_layout_black_0", R.layout.title_layout_black);
        layoutIds.put("layout/title_layout_white_0", R.layout.title_layout_white);
        layoutIds.put("layout/viewitem_background_0", R.layout.viewitem_background);
        layoutIds.put("layout/viewitem_baizaoyin_block_0", R.layout.viewitem_baizaoyin_block);
        layoutIds.put("layout/viewitem_color_0", R.layout.viewitem_color);
        layoutIds.put("layout/viewitem_font_0", R.layout.viewitem_font);
        layoutIds.put("layout/viewitem_font_size_0", R.layout.viewitem_font_size);
        // A HashMap.get for a tag not in this list returns null.
        layoutIds.put("layout/viewitem_lizhi_0", R.layout.viewitem_lizhi);
    }
}
