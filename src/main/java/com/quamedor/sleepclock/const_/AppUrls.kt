/*
 * Holds the web addresses of the user agreement and privacy agreement pages.
 */
package com.quamedor.sleepclock.const_

const val HTTP_USER_AGREEMENT = "http://app.example/an_time_user.html"
const val HTTP_PRIVACY_AGREEMENT = "http://app.example/an_time_privacy.html"
