/*
 * Gives an EpoxyController a block syntax for each view item. Every function creates a fresh
 * generated model, runs the caller's builder block on it to set its properties, and adds it to the
 * controller.
 */
package com.quamedor.sleepclock.viewitem

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.baizaoyinBlockViewItem(modelInitializer: BaizaoyinBlockViewItemBuilder.() -> Unit) {
  // The block should set an id, since Epoxy rejects a model without one when it is added. Calls
  // belong inside buildModels, the only time a controller accepts added models.
  BaizaoyinBlockViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockBackgroundViewItem(modelInitializer: ClockBackgroundViewItemBuilder.() -> Unit) {
  ClockBackgroundViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockColorViewItem(modelInitializer: ClockColorViewItemBuilder.() -> Unit) {
  ClockColorViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockFontClockViewItem(modelInitializer: ClockFontClockViewItemBuilder.() -> Unit) {
  ClockFontClockViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockFontSizeViewItem(modelInitializer: ClockFontSizeViewItemBuilder.() -> Unit) {
  ClockFontSizeViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockFontViewItem(modelInitializer: ClockFontViewItemBuilder.() -> Unit) {
  ClockFontViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.clockThemeViewItem(modelInitializer: ClockThemeViewItemBuilder.() -> Unit) {
  ClockThemeViewItem_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.lizhiViewItem(modelInitializer: LizhiViewItemBuilder.() -> Unit) {
  LizhiViewItem_().apply(modelInitializer).addTo(this)
}
