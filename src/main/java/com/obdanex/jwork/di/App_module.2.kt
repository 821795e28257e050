/*
 * Registers the app's screen view models with Koin so that activities and fragments can obtain
 * them through Koin's view-model lookup. Each definition builds its view model on request, and
 * every get() resolves one constructor argument by its type from definitions registered elsewhere.
 * The module therefore only works when it is loaded together with the modules that provide those
 * types.
 */
package com.obdanex.jwork.di

import com.obdanex.jwork.view.application.viewmodel.ApplicationViewModel
import com.obdanex.jwork.view.assets.viewmodel.AssetsViewModel
import com.obdanex.jwork.view.auth.viewmodel.AuthViewModel
import com.obdanex.jwork.view.auth.viewmodel.LoginViewModel
import com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel
import com.obdanex.jwork.view.email.viewmodel.EmailSignerViewModel
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.obdanex.jwork.view.erp.viewmodel.ErpViewModel
import com.obdanex.jwork.view.erp.viewmodel.MailListViewModel
import com.obdanex.jwork.view.erp.viewmodel.MealOfferViewModel
import com.obdanex.jwork.view.feedback.viewmodel.FeedBackViewModel
import com.obdanex.jwork.view.help.viewmodel.HelpCenterViewModel
import com.obdanex.jwork.view.help.viewmodel.IssuesInfoViewModel
import com.obdanex.jwork.view.home.viewmodel.MainViewModel
import com.obdanex.jwork.view.hr.viewmodel.HrViewModel
import com.obdanex.jwork.view.message.viewmodel.MessageViewModel
import com.obdanex.jwork.view.setting.viewmodel.SettingViewModel
import com.obdanex.jwork.view.setting.viewmodel.UpdateViewModel
import com.obdanex.jwork.view.user.viewmodel.UserViewModel
import com.obdanex.jwork.view.web.viewmodel.JstWebViewModel

import org.koin.androidx.viewmodel.ext.koin.viewModel
import org.koin.dsl.module.module

/**
 * When a get() asks for a type that no loaded module provides, Koin fails only when that view
 * model is first requested, not when the module is loaded.
 */
val viewModelModule = module {
    viewModel { UpdateViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { AuthViewModel(get()) }
    // JstWebViewModel is the only entry built without an injected argument, because its
    // constructor takes none.
    viewModel { JstWebViewModel() }
    viewModel { MainViewModel(get()) }
    viewModel { ApplicationViewModel(get()) }
    viewModel { MessageViewModel(get()) }
    viewModel { HelpCenterViewModel(get()) }
    viewModel { IssuesInfoViewModel(get()) }
    viewModel { FeedBackViewModel(get()) }
    viewModel { UserViewModel(get()) }
    viewModel { MealOfferViewModel(get()) }
    viewModel { MailListViewModel(get()) }
    viewModel { HrViewModel(get()) }
    viewModel { SettingViewModel(get()) }
    viewModel { EmailViewModel(get()) }
    viewModel { EmailSendViewModel(get()) }
    viewModel { EmailSignerViewModel(get()) }
    viewModel { AssetsViewModel(get()) }
    viewModel { ErpViewModel(get()) }

}
