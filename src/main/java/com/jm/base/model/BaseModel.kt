/*
 * Empty open base class for model types.
 */
package com.jm.base.model

open class BaseModel
