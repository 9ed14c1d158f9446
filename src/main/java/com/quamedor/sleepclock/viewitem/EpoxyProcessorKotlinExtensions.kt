package com.quamedor.sleepclock.viewitem

import com.airbnb.epoxy.ModelCollector

/**
 * Typesafe builder extension for LizhiViewItem
 */
inline fun  ModelCollector.lizhiViewItem(modelInitializer: LizhiViewItemBuilder.() -> Unit) {
    // Each builder creates the generated model and lets the initializer set its attributes before
    // adding it. The collector therefore only receives a fully configured model.
    add(LizhiViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockThemeViewItem
 */
inline fun  ModelCollector.clockThemeViewItem(modelInitializer: ClockThemeViewItemBuilder.() -> Unit) {
    // Call inside an Epoxy build block, e.g. clockThemeViewItem { id(key); themeDto(dto) }. The
    // setters come from the @EpoxyAttribute fields.
    add(ClockThemeViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockBackgroundViewItem
 */
inline fun  ModelCollector.clockBackgroundViewItem(modelInitializer: ClockBackgroundViewItemBuilder.() -> Unit) {
    add(ClockBackgroundViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockColorViewItem
 */
inline fun  ModelCollector.clockColorViewItem(modelInitializer: ClockColorViewItemBuilder.() -> Unit) {
    add(ClockColorViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockFontSizeViewItem
 */
inline fun  ModelCollector.clockFontSizeViewItem(modelInitializer: ClockFontSizeViewItemBuilder.() -> Unit) {
    add(ClockFontSizeViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockFontViewItem
 */
inline fun  ModelCollector.clockFontViewItem(modelInitializer: ClockFontViewItemBuilder.() -> Unit) {
    add(ClockFontViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for ClockFontClockViewItem
 */
inline fun  ModelCollector.clockFontClockViewItem(modelInitializer: ClockFontClockViewItemBuilder.() -> Unit) {
    add(ClockFontClockViewItem_().apply {
        modelInitializer()
    })
}

/**
 * Typesafe builder extension for BaizaoyinBlockViewItem
 */
inline fun  ModelCollector.baizaoyinBlockViewItem(modelInitializer: BaizaoyinBlockViewItemBuilder.() -> Unit) {
    add(BaizaoyinBlockViewItem_().apply {
        modelInitializer()
    })
}
