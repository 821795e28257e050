// Stands in for Koin 1.0's org.koin.android.viewmodel.ext.koin.viewModel (the module DSL of the
// non-androidx artifact).
package org.koin.android.viewmodel.ext.koin

import androidx.lifecycle.ViewModel
import org.koin.dsl.context.Definition
import org.koin.dsl.context.ModuleDefinition

inline fun <reified T : ViewModel> ModuleDefinition.viewModel(name: String = "", override: Boolean = false,
                                                              noinline definition: Definition<T>) =
    factory(name, override, definition)
