package com.obdanex.jwork

import com.obdanex.jwork.AppDriver.backend
import com.obdanex.jwork.AppDriver.next
import com.obdanex.jwork.AppDriver.open
import com.obdanex.jwork.AppDriver.show
import com.obdanex.jwork.view.auth.AuthActivity
import com.obdanex.jwork.view.auth.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith

/** The README's start: the app as Android starts it, from LApp and the launcher screen. */
@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun start() {
        backend()
        val launch = open(LaunchActivity::class.java)
        show(launch)
        show(next(AuthActivity::class.java))
    }
}
