// Stands in for Koin 1.0's org.koin.android.ext.koin (the Application inside module definitions).
package org.koin.android.ext.koin

import android.app.Application
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidApplication(): Application = get()
