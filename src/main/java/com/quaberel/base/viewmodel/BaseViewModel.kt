/*
 * A base ViewModel that builds its model with createModel on the first access to mModel, and only
 * once per instance.
 */
package com.quaberel.base.viewmodel

import androidx.lifecycle.ViewModel

import com.quaberel.base.model.BaseModel

/**
 * 基类 ViewModel
 */
abstract class BaseViewModel<Model: BaseModel>: ViewModel() {
    /** Model 层 */
    val mModel : Model by lazy {
        createModel()
    }

    abstract fun createModel() : Model

    public override fun onCleared() {
        super.onCleared()
    }
}
