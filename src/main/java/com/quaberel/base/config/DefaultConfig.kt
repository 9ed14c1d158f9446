/*
 * Holds one process-wide font scale, 1.0 until set, read by BaseActivity.onCreate.
 */
package com.quaberel.base.config

class DefaultConfig {
    companion object {
        private var defaultFontSize: Float = 1.0f
        fun getDEFAULT_FONT_SIZE(): Float {
            return defaultFontSize
        }

        fun setDEFAULT_FONT_SIZE(fontSize: Float) {
            defaultFontSize = fontSize
        }
    }
}
