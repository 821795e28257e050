package com.obdanex.jwork.model.data

/**
 * 所在部门
 */
data class OrgDept(val id: String, val name: String, val num: Int, val type: String) :
    Section(name)
