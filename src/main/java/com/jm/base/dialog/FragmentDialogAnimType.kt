package com.jm.base.dialog

/**
 * Picks the window animation style in onStart; FADE_IN is the default.
 */
enum class FragmentDialogAnimType {
    /**
     * 默认动画
     */
    FADE_IN,

    /**
     * 底部进入
     */
    BOTTOM_IN,

    /**
     * top 进入
     */
    TOP_IN,

    /**
     * 左边进入
     */
    LEFT_IN,

    /**
     * 右边进入
     */
    RIGHT_IN
}
