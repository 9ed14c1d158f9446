/*
 * An open BaseModel subclass that BaseVM uses as the bound for its model type.
 */
package com.quaberel.base.viewmodel

import com.quaberel.base.model.BaseModel

open class Repository : BaseModel()
