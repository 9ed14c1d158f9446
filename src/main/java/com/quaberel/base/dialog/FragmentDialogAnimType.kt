/*
 * Selects which window animation style AbstractFragmentDialog.onStart applies.
 */
package com.quaberel.base.dialog

enum class FragmentDialogAnimType {
    /**
     * 透明到不透明的变化
     */
    FADE_IN,

    /**
     * 从下往上
     */
    BOTTOM_IN,

    /**
     * 上到下
     */
    TOP_IN,

    /**
     * 从左往中间进入
     */
    LEFT_IN,

    /**
     * 从右往中间进入
     */
    RIGHT_IN
}
