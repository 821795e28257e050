/*
 * Common base whose lifecycle hook subclasses may override; it does nothing here.
 */
package com.obdanex.jwork.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    open fun observeLifecycle(owner: LifecycleOwner) {
    }
}
