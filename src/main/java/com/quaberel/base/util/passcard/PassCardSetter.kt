/*
 * Saves the user's agreement choice as a Boolean under key mmkv_user_agree through MMKVUtil.
 */
package com.quaberel.base.util.passcard

import com.quaberel.base.util.MMKVUtil

object PassCardSetter {

    /**
     * 设置用户是否同意
     */
    fun setUserAgreePermission(userAgreement: Boolean) {
        MMKVUtil.setInformation("mmkv_user_agree", userAgreement)
    }

}
