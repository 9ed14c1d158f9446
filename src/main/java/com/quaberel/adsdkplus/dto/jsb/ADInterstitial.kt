package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * 插屏广告信息
 */
class ADInterstitial : Serializable
