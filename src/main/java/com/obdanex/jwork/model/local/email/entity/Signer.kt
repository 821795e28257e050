/*
 * Holds the organisation and contact details printed in an email signature.
 */
package com.obdanex.jwork.model.local.email.entity

/**
 * 签名人信息
 */
class Signer(
    /**
     * 公司、单位、医院
     */
    val org: String,
    /**
     * 部门、科室
     */
    val dept: String = "",
    /**
     * 签名人
     */
    val name: String = "",
    /**
     * 联系电话
     */
    val cornet: String = "",
    /**
     * 座机
     */
    val phone: String = "",
    /**
     * 邮箱
     */
    val email: String = "",
) {
    /**
     * Joins org, dept and name with single spaces and skips empty parts: org "X", empty dept and
     * name "Li" give "X Li".
     */
    fun encodeName(): String {
        var head = org
        head += if (org.isNotEmpty() && dept.isNotEmpty()) " " else ""
        head += dept
        head += if (head.isNotEmpty() && name.isNotEmpty()) " " else ""
        head += name
        return head
    }
}
