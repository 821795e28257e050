/*
 * Pairs a fixed label with an editable value, usable as a Section.
 */
package com.obdanex.jwork.model.data

open class LabelTxt(val label: String, var value: String) : Section()
