/*
 * Holds which factory class builds the shared UI; it is null until something assigns it.
 */
package com.framework.lib.mark

object BaseUIProvider {
    var baseUIFactoryClass: Class<out BaseUIFactory>? = null

    /**
     * Gives the Java method a distinct name so it does not clash with the property's own generated
     * getter.
     */
    @JvmName("baseUIFactoryClassOf")
    fun getBaseUIFactoryClass() = baseUIFactoryClass

}
