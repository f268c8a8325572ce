/*
 * Declares an empty class whose only content is the data binding BindingBuildInfo annotation.
 */
package com.zx.box;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
