/*
 * Checks two pieces of plumbing in the started app: every listed view model class resolves from
 * Koin's standalone graph, and the check() extension turns a BaseResponse with a nonzero code into
 * an error whose message depends on both the code and msg.
 */
package com.obdanex.jwork

import androidx.lifecycle.ViewModel
import com.obdanex.jwork.helper.extens.check
import com.obdanex.jwork.model.data.BaseResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.StandAloneContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

/** The app's own start (LApp from the manifest) and the rules of its plumbing. */
@RunWith(AppTestRunner::class)
class AppGraphTest {

    /** Every view model a screen asks for by viewModel() is built from LApp's graph. */
    @Test
    fun graphBuildsEveryViewModel() {
        // Names are relative to com.obdanex.jwork.view; a view model left off this list is not
        // checked, and a misspelt name fails in Class.forName.
        val vms = listOf(
            "application.viewmodel.ApplicationViewModel", "assets.viewmodel.AssetsViewModel",
            "auth.viewmodel.AuthViewModel", "auth.viewmodel.LoginViewModel", "erp.viewmodel.ErpViewModel",
            "erp.viewmodel.MailListViewModel", "erp.viewmodel.MealOfferViewModel",
            "help.viewmodel.HelpCenterViewModel", "help.viewmodel.IssuesInfoViewModel",
            "home.viewmodel.MainViewModel", "message.viewmodel.MessageViewModel",
            "web.viewmodel.JstWebViewModel", "feedback.viewmodel.FeedBackViewModel",
            "user.viewmodel.UserViewModel", "hr.viewmodel.HrViewModel",
            "setting.viewmodel.SettingViewModel", "setting.viewmodel.UpdateViewModel",
            "email.viewmodel.EmailViewModel", "email.viewmodel.EmailSendViewModel",
            "email.viewmodel.EmailSignerViewModel")
        for (name in vms) {
            val cls = Class.forName("com.obdanex.jwork.view.$name").kotlin
            // Resolves by class alone, with no name and no parameters, the way a plain viewModel()
            // call asks for it.
            val vm: ViewModel = StandAloneContext.koinContext.instanceRegistry
                .resolve(InstanceRequest("", cls, null, emptyParameterDefinition()))
            // The class name is the assertion message, so a failure says which view model did not
            // resolve.
            assertNotNull(name, vm)
        }
    }

    /** A nonzero code fails the call with the message BaseNetProvider.ERROR gives for it. */
    @Test
    fun checkFailsWithTheCodesMessage() {
        fun answer(code: Int, msg: String?) = BaseResponse<String>().apply { this.code = code; this.msg = msg }
        // Code 1001 yields its fixed message even though msg is "x", so the code's own entry wins
        // over the server text.
        Single.just(answer(1001, "x")).check().test().assertErrorMessage("账号密码错误")
        Single.just(answer(5, "出错了")).check().test().assertErrorMessage("出错了")
        // For code 5 the server's msg passes through; with no msg a fixed fallback text is used
        // instead.
        Single.just(answer(5, null)).check().test().assertErrorMessage("服务请求失败")
        // Code 0 counts as success even when msg is null.
        assertEquals(0, Single.just(answer(0, null)).check().test().errorCount())
    }
}
