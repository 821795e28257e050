/*
 * The asserts pin down Utils.compareTo: a higher first version name gives true, and an equal or
 * lower one gives false.
 */
package com.obdanex.jwork

import com.obdanex.jwork.model.remote.Utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rule that decides whether the update check offers the server's version. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateRuleTest {
    @Test
    fun newerVersionIsOffered() {
        assertTrue(Utils.compareTo("2", "1", "1.2.0", "1.1.9"))
        // "1.10" beats "1.9", so the parts are compared as numbers, and empty codes don't stop the
        // comparison.
        assertTrue(Utils.compareTo("", "", "1.10", "1.9"))
        assertFalse(Utils.compareTo("1", "1", "1.0.0", "1.0.0"))
        assertFalse(Utils.compareTo("1", "2", "1.0.0", "1.1.0"))
    }
}
