/*
 * Declares an empty class whose only content is the BindingBuildInfo annotation.
 */
package com.quamedor.sleepclock;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
