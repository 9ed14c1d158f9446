/*
 * Reads the agreement flag that PassCardSetter writes under mmkv_user_agree, passing false as the
 * default.
 */
package com.quaberel.base.util.passcard

import com.quaberel.base.util.MMKVUtil

object PassCardUtils {

    /**
     * 用户是否同意
     */
    fun isUserAgreePermission(): Boolean {
        return MMKVUtil.getInformation(
            "mmkv_user_agree",
            false
        )
    }

}
