/*
 * Turns a BottomNavigationView into a fragment tab host. setUp stores the fragment manager and an
 * empty tab list, addTab registers a fragment class per integer tag, and onTabChanged swaps the
 * visible fragment in R.id.tabcontent. All state lives in view tags, so setUp must run before
 * addTab, because mTabs casts its tag to a non-null list. Fragments are tagged in the manager with
 * the tab's integer as a string, which lets addTab find an existing one. No switching happens
 * until mAttached is set true.
 */
package com.obdanex.jwork.helper.extens

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdanex.jwork.R

// Extension properties have no backing field, so their state is kept in view tags
var BottomNavigationView.mAttached: Boolean
    get() = getTag(R.id.extend_1) as Boolean? ?: false
    set(value) = setTag(R.id.extend_1, value)

var BottomNavigationView.supportFragmentManager: FragmentManager?
    get() = getTag(R.id.extend_2) as FragmentManager?
    set(value) = setTag(R.id.extend_2, value)

var BottomNavigationView.mLastTab: TabInfo?
    get() = getTag(R.id.extend_3) as TabInfo?
    set(value) = setTag(R.id.extend_3, value)

private var BottomNavigationView.mTabs: MutableList<TabInfo>
    get() = getTag(R.id.extend_4) as MutableList<TabInfo>
    set(value) = setTag(R.id.extend_4, value)


fun BottomNavigationView.setUp(supportFragmentManager: FragmentManager) {
    this.supportFragmentManager = supportFragmentManager
    this.mTabs = ArrayList()
}

fun BottomNavigationView.addTab(tag: Int, clss: Class<*>, args: Bundle?) {
    val info = TabInfo(tag, clss, args)
    // A fragment already in the manager under this tag is kept in info.fragment and detached.
    // onTabChanged then reattaches it later rather than adding a second copy.
    if (mAttached) {
        // If we are already attached to the window, then check to make sure
        // this tab's fragment is inactive if it exists.
        supportFragmentManager?.run {
            info.fragment = this.findFragmentByTag(tag.toString())
            if (info.fragment != null) {
                if (info.fragment?.isDetached != true) {
                    val ft = this.beginTransaction()
                    ft.detach(info.fragment!!)
                    ft.commit()
                }
            }
        }

    }
    mTabs.add(info)
}

fun BottomNavigationView.onTabChanged(tag: Int) {
    if (mAttached) {
        val newTab = getTabInfoForTag(tag)
        // Selecting the tab already shown opens no transaction.
        if (mLastTab != newTab) {
            val ft: FragmentTransaction? = supportFragmentManager?.beginTransaction()

            ft?.let {
                mLastTab?.run {
                    if (fragment != null) {
                        it.detach(fragment!!)
                    }
                }

                if (newTab != null) {
                    // The first selection creates and adds the fragment, and later selections
                    // reattach the detached instance.
                    if (newTab.fragment == null) {
                        val fragment =
                            Fragment.instantiate(
                                context, newTab.clss.name, newTab.args
                            )
                        fragment.arguments = newTab.args
                        newTab.fragment = fragment
                        it.add(R.id.tabcontent, newTab.fragment!!, tag.toString())
                    } else {
                        it.attach(newTab.fragment!!)
                    }
                    mLastTab = newTab
                }
                it.commit()
            }
        }
    }
}

private fun BottomNavigationView.getTabInfoForTag(tabId: Int): TabInfo? {
    // This is a linear scan, so with duplicate tags the first registered tab wins.
    for (i in mTabs.indices) {
        val tab: TabInfo = mTabs[i]
        if (tab.tag == tabId) {
            return tab
        }
    }
    return null
}
