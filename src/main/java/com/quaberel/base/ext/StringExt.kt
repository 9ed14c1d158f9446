package com.quaberel.base.ext

import java.util.regex.Pattern

/**
 * 去掉所有空白字符
 */
fun String.replaceAllBlank(): String = Pattern.compile("\\s*|\t|\r|\n").matcher(this).replaceAll("")
