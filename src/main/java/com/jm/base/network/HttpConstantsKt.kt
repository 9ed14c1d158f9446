/*
 * Shared HTTP constants: the parameter encoding, the JSON media type and common header names.
 */
@file:JvmName("HttpConstantsKt")

package com.jm.base.network

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

const val DEFAULT_PARAMS_ENCODING = "UTF-8"

/**
 * Parsed once, when the file's class is first loaded.
 */
val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

const val HEAD_AUTHORIZATION = "Authorization"

const val HEAD_KEY_USER_AGENT = "User-Agent"
