package com.quaberel.base.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * Base of the app's list controllers; models are built on the main thread.
 */
abstract class BaseNormalEpoxyController : EpoxyController()
