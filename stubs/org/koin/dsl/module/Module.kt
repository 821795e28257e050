// Stands in for Koin 1.0's org.koin.dsl.module: module { } declares its definitions when loaded.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

typealias Module = (KoinContext) -> ModuleDefinition

fun module(createOnStart: Boolean = false, override: Boolean = false,
           definition: ModuleDefinition.() -> Unit): Module =
    { context -> ModuleDefinition(createOnStart, override, context).apply(definition) }
