package com.gyf.immersionbar

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * a == 0: 手势导航信息；a == 1: 保存一个 KotlinType
 */
open class f_2 {
    @JvmField
    val a: Int

    @JvmField
    var b: Boolean

    @JvmField
    var c: Boolean

    @JvmField
    var d: Any? = null

    /**
     * Mode 0 leaves both flags false and d null until assigned.
     */
    constructor() {
        a = 0
        b = false
        c = false
    }

    constructor(type: KotlinType, b: Boolean, c: Boolean) {
        a = 1
        this.d = type
        this.b = b
        this.c = c
    }

    /**
     * When a == 0, d must be null or a NavigationBarType, or the cast below throws.
     */
    final override fun toString(): String {
        return when (a) {
            0 -> {
                "GestureBean{" +
                        "isGesture=" + b +
                        ", checkNavigation=" + c +
                        ", type=" + d as NavigationBarType? +
                        '}'
            }
            else -> super.toString()
        }
    }
}
