package com.quaberel.base.ext

import android.widget.Toast
import com.quaberel.base.util.ContextHolder

/**
 * 将字符串 展示到 屏幕上
 */
fun String.toast(): Toast = Toast.makeText(ContextHolder.application, this, Toast.LENGTH_SHORT)
