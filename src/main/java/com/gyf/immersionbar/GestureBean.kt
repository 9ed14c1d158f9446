/*
 * Holds one of two kinds of data. The no-argument constructor gives kind 0; the other constructor
 * gives kind 1 and stores a KotlinType in type with both flags. toString prints the fields only
 * for kind 0.
 */
package com.gyf.immersionbar

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * kind == 0: 手势导航信息；kind == 1: 保存一个 KotlinType
 */
open class GestureBean {
    @JvmField
    val kind: Int

    @JvmField
    var isGesture: Boolean

    @JvmField
    var checkNavigation: Boolean

    /**
     * Declared as Any?, so it can hold a KotlinType for kind 1 and a NavigationBarType for kind 0.
     */
    @JvmField
    var type: Any? = null

    /**
     * Kind 0 leaves both flags false and type null until assigned.
     */
    constructor() {
        kind = 0
        isGesture = false
        checkNavigation = false
    }

    /**
     * Both flags are taken from the caller, unlike kind 0, whose flags are always set to false.
     */
    constructor(type: KotlinType, isGesture: Boolean, checkNavigation: Boolean) {
        kind = 1
        this.type = type
        this.isGesture = isGesture
        this.checkNavigation = checkNavigation
    }

    /**
     * When kind == 0, type must be null or a NavigationBarType, or the cast below throws.
     */
    final override fun toString(): String {
        // Kind 1 falls back to Object's toString and never casts its stored KotlinType.
        return when (kind) {
            0 -> {
                "GestureBean{" +
                        "isGesture=" + isGesture +
                        ", checkNavigation=" + checkNavigation +
                        ", type=" + type as NavigationBarType? +
                        '}'
            }
            else -> super.toString()
        }
    }
}
