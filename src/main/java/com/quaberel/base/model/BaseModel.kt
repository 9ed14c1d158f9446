package com.quaberel.base.model

/**
 * 基类
 */
open class BaseModel
