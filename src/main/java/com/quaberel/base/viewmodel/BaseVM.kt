package com.quaberel.base.viewmodel

/**
 * 基类 ViewModel
 */
abstract class BaseVM<T: Repository>: BaseViewModel<T>() {


}
