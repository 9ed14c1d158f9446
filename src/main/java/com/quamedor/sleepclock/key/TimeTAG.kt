/*
 * Holds three mutable string keys labelling hour, minute and second values.
 */
package com.quamedor.sleepclock.key

object TimeTAG {
    var hour = "HOUR"
    var min = "MINUTE"
    var sec = "SECOND"
}
