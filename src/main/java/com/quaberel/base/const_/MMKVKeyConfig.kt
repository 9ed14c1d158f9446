package com.quaberel.base.const_

//是否同意
const val MMKV_USER_AGREE: String = "mmkv_user_agree"
