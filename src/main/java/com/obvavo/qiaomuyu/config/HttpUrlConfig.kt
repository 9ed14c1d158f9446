/*
 * Holds the API base address and a feedback endpoint path as constants.
 */
package com.obvavo.qiaomuyu.config

const val BASE_URL = "https://app-api.example/app/"

const val FEED_BACK = "ai/v3/feedback/save"
