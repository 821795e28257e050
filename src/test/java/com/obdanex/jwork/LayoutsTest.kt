/*
 * Inflates every data-bound layout the app ships and checks each one binds into its generated
 * BindingImpl class, then pushes values through two bindings and reads the views back. Layouts are
 * found by reflection over R.layout and picked out by the root tag layout/<name>_0 that data
 * binding writes into the layouts it processes. bind() derives the expected Impl class name from
 * the layout name, inflates under the app theme and runs pending bindings, so a mismatched view
 * type throws and a wrong class fails the name check.
 */
package com.obdanex.jwork

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.obdanex.jwork.databinding.AdapterMailItemBinding
import com.obdanex.jwork.model.data.Contact
import com.obdanex.jwork.model.data.LabelTxt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.xmlpull.v1.XmlPullParser
import org.robolectric.annotation.Config

/**
 * Every layout of the data-binding mapper inflates through DataBindingUtil, as the app does, into
 * its Impl: a tag, slot or view class that does not match the Impl fails here.
 */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {
    /**
     * Layouts inflate under AppTheme so the theme attributes they reference resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun bind(layout: String): ViewDataBinding {
        // The layout name in PascalCase: adapter_mail_item becomes AdapterMailItem; empty pieces
        // from doubled underscores are dropped.
        val name = layout.split('_').filter { it.isNotEmpty() }.joinToString("") { it.replaceFirstChar(Char::uppercase) }
        val id = R.layout::class.java.getField(layout).getInt(null)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), false)
        assertEquals("com.obdanex.jwork.databinding.${name}BindingImpl", binding.javaClass.name)
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun everyBoundLayoutInflates() {
        val tags = R.layout::class.java.fields.map { it.name }.filter { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            val xml = context.resources.getLayout(id)
            // Skips to the root element's start tag; END_DOCUMENT ends the loop on a file with no
            // tags.
            while (xml.next() !in listOf(XmlPullParser.START_TAG, XmlPullParser.END_DOCUMENT)) Unit
            // Only layouts processed by data binding carry this tag on their root.
            xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") == "layout/${name}_0"
        }
        // The count pins the set, so adding or losing a bound layout must be reflected here.
        assertEquals(88, tags.size)
        tags.forEach { bind(it) }
    }

    @Test
    fun boundValueReachesItsView() {
        val binding = bind("adapter_vacation_jq")
        binding.setVariable(BR.item, LabelTxt("病假", "8"))
        binding.executePendingBindings()
        val texts = (binding.root as android.view.ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }
        // The hours field shows the bound value with 小时 appended: "8" becomes "8小时".
        assertEquals(listOf("病假", "8小时"), texts)
        val row = bind("adapter_mail_item") as AdapterMailItemBinding
        row.setVariable(BR.item, Contact("1001", name = "张伟", org = "研发中心", user = "", time = 0))
        row.executePendingBindings()
        assertEquals("张伟", row.tvTitle.text.toString())
        assertEquals("研发中心", row.tvInfo.text.toString())
    }
}
