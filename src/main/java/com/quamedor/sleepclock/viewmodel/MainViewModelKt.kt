/*
 * Gives every ViewModel a coroutine scope that adds an exception handler to viewModelScope, which
 * prints uncaught coroutine failures and reports them to Bugly.
 */
@file:JvmName("MainViewModelKt")

package com.quamedor.sleepclock.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.bugly.crashreport.CrashReport
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * Each access builds a new scope value, but all of them share the viewModelScope Job, so they are
 * cancelled when the ViewModel is cleared.
 */
val ViewModel.viewModelExpScope: CoroutineScope
    get() = viewModelScope + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            //发送异常信息到bugly中
            CrashReport.postCatchedException(exception)
        }
    }
