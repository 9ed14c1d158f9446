/*
 * Serializable base type for data transfer objects.
 */
package com.jm.base.dto

import java.io.Serializable

open class BaseDto : Serializable
