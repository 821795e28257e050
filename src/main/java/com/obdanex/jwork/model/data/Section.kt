package com.obdanex.jwork.model.data

/**
 * Section is a base type holding one mutable text label, empty by default; OrgDept sets it.
 */
open class Section (
    var txt:String = ""
)
