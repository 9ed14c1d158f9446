/*
 * A ViewModel extension that turns a suspending call that returns a BaseResponse into separate
 * success and error callbacks. It also maps failed responses and thrown exceptions to
 * AppException.
 */
package com.quaberel.base.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaberel.base.net.AppException
import com.quaberel.base.net.BaseResponse
import com.quaberel.base.net.Error
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in viewModelScope; a successful envelope hands its data to success, a failed one or
 * any exception goes to error.
 */
fun <T> ViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T?) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val response = block()
        // Data may still be null on success. Both callbacks run inside the try, so an exception
        // thrown by success itself also ends up in error.
        if (response.isSucces()) {
            success(response.getResponseData())
        } else {
            error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    } catch (e: Throwable) {
        // An AppException thrown by block reaches error unchanged. Any other throwable is wrapped
        // with Error.UNKNOWN.
        error(e as? AppException ?: AppException(Error.UNKNOWN, e))
    }
}
