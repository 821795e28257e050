/*
 * Names the library's combined refresh and load-more listener in the framework package.
 */
package com.framework.lib.refresh.layout.listener

typealias OnRefreshLoadMoreListener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
