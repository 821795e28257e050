/*
 * Holds observable flags for a web page screen: whether a title bar and a back control show, and
 * whether loading has finished.
 */
package com.obdanex.jwork.view.web.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obdanex.jwork.helper.extens.init
import com.obdanex.jwork.viewmodel.BaseViewModel

open class JstWebViewModel : BaseViewModel() {
    val hasTitle: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    val hasBack: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(true)
    val loaded: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().init(false)
}
