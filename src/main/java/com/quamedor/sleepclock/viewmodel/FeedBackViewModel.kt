/*
 * Submits user feedback through FeedBackModel with the base request helper and posts a fixed
 * status text into feedBackStates; both submit methods share that single LiveData.
 */
package com.quamedor.sleepclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quamedor.sleepclock.model.FeedBackModel
import com.quaberel.base.ext.request
import com.quaberel.base.viewmodel.BaseViewModel

/**
 * 反馈viewmodel
 **/
class FeedBackViewModel : BaseViewModel<FeedBackModel>() {

    var feedBackStates: MutableLiveData<String> = MutableLiveData()
    override fun createModel() = FeedBackModel()
    fun getFeedBackResult(
        appType: String,
        type: Int,
        content: String,
        phone: String,
        imagesUrlArr: String
    ) = request({
        mModel.getFeedbackResult(appType, type, content, phone, imagesUrlArr)
    }, {
        // postValue lets these callbacks run off the main thread.
        feedBackStates.postValue("反馈成功")
    }, {
        feedBackStates.postValue("反馈失败，请稍候重试")
    })

    /**
     * Variant that sends only content and phone, through getFeedbackResult2.
     */
    fun getFeedBackResult2(
        content: String,
        phone: String
    ) = request({
        mModel.getFeedbackResult2(content, phone)
    }, {
        feedBackStates.postValue("反馈成功")
    }, {
        feedBackStates.postValue("反馈失败，请稍候重试")
    })
}
