/*
 * Holds one tab's tag, fragment class, arguments and its fragment, once one is assigned.
 */
package com.obdanex.jwork.helper.extens

import android.os.Bundle
import androidx.fragment.app.Fragment

class TabInfo(val tag: Int, val clss: Class<*>, val args: Bundle?) {
    var fragment: Fragment? = null
}
