package com.obdanex.jwork.aop.annotation

/**
 * Marks a click handler as one to be taken once per burst of clicks.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick
