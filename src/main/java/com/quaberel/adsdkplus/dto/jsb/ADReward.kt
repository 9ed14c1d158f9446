package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * 激励广告信息
 */
class ADReward : Serializable
