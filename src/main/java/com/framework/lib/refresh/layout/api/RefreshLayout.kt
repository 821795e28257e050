/*
 * Names the refresh library's RefreshLayout interface inside the framework package.
 */
package com.framework.lib.refresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
