/*
 * Links the attached child view to any WebViewEx dependency in a CoordinatorLayout. On each
 * dependency change it prints the positions of both views to standard output and records the
 * dependency's first top value, but it never moves the child.
 */
package com.obdanex.jwork.lib.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * 依赖WebViewEx的底部栏Behavior，目前仅打印位置日志
 */
class BottomBarBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * The value -1 means no top has been recorded yet. It is captured once, at the first callback.
     */
    private var defaultDependencyTop = -1
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is WebViewEx
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        System.out.println("webview scroll,$child")
        System.out.println("webview scroll,$dependency")
        if (defaultDependencyTop == -1) {
            defaultDependencyTop = dependency.top
        }
        System.out.println(
            (("webview scroll," + "dependency:[" + dependency.top + "," + dependency.bottom + ","
                    + dependency.translationY)
                    + "],child[" + child.top + "," + child.bottom + "," + child.translationY).toString() + "]"
        )
        // The child is reported as changed on every call, even though nothing here changes its
        // layout.
        return true
    }
}
