/*
 * A shared object creates JstWebViewModel, and with no dependencies to resolve it needs no module.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.view.web.viewmodel.JstWebViewModel
import org.koin.core.parameter.ParameterList

internal object JstWebViewModelDefinition: (ParameterList)-> JstWebViewModel {
    override fun invoke(p1: ParameterList) = JstWebViewModel()
}
