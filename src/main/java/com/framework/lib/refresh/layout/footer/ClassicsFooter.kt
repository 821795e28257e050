/*
 * Names the refresh library's classic footer inside the framework package.
 */
package com.framework.lib.refresh.layout.footer

typealias ClassicsFooter = com.scwang.smart.refresh.footer.ClassicsFooter
