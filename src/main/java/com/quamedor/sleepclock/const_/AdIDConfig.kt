/*
 * Holds the app ad identifier and the per-placement ad identifiers as compile-time string
 * constants.
 */
package com.quamedor.sleepclock.const_

const val AD_APP_ID = "YOUR_AD_APP_ID"
const val AD_SPLASH_ID = "YOUR_AD_SPLASH_ID"
const val AD_CSJ_SPLASH_ID = "YOUR_AD_CSJ_SPLASH_ID"
const val AD_BANNER_ID = "YOUR_AD_BANNER_ID"
const val AD_TEMPLATE_ID = "YOUR_AD_TEMPLATE_ID"
