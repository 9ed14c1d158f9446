/*
 * Makes ad DTOs inherit java.io.Serializable.
 */
package com.quaberel.adsdkplus.dto

import java.io.Serializable

open class AdBaseDto : Serializable
