package com.quaberel.base

import java.io.Serializable

/**
 * java :implements Serializable
 * kotlin: :Serializable
 */
open class BaseDto : Serializable
