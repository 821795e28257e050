package com.obdanex.jwork.extens

import com.tencent.mmkv.MMKV

// The callers use the MMKVExtens properties in accessor form, as a receiver call (mmkv.getEmpNo())
// or with the store as argument (getEmpNo(mmkv)). These forms live in their own file because the
// properties' own JVM accessors already take those names in MMKVExtensKt.

fun MMKV.getUserName() = userName
fun MMKV.getEmailUser() = emailUser
fun MMKV.getEmailSigner() = emailSigner
fun MMKV.getEmailAccount() = emailAccount
fun MMKV.getEmailPwd() = emailPwd
fun MMKV.getEmpNo() = empNo
fun MMKV.getBadge() = badge
fun MMKV.getUserCode() = userCode
fun MMKV.getNotifyOn() = notifyOn
fun MMKV.setUserPhone(value: String) { userPhone = value }
fun MMKV.setUserName(value: String) { userName = value }
fun MMKV.setEmailUser(value: String) { emailUser = value }
fun MMKV.setEmailSigner(value: Long) { emailSigner = value }
fun MMKV.setEmailAccount(value: String) { emailAccount = value }
fun MMKV.setEmailPwd(value: String) { emailPwd = value }
fun MMKV.setUserPwd(value: String) { userPwd = value }
fun MMKV.setEmpNo(value: String) { empNo = value }
fun MMKV.setUserCode(value: String) { userCode = value }
fun MMKV.setUserAuthor(value: String) { userAuthor = value }
fun MMKV.setNotifyOn(value: Boolean) { notifyOn = value }
@JvmName("userPhoneOf") fun getUserPhone(mmkv: MMKV) = mmkv.userPhone
@JvmName("emailUserOf") fun getEmailUser(mmkv: MMKV) = mmkv.emailUser
@JvmName("emailSyncTimeOf") fun getEmailSyncTime(mmkv: MMKV) = mmkv.emailSyncTime
@JvmName("emailAccountOf") fun getEmailAccount(mmkv: MMKV) = mmkv.emailAccount
@JvmName("empNoOf") fun getEmpNo(mmkv: MMKV) = mmkv.empNo
@JvmName("badgeOf") fun getBadge(mmkv: MMKV) = mmkv.badge
@JvmName("userAuthorOf") fun getUserAuthor(mmkv: MMKV) = mmkv.userAuthor
@JvmName("emailSyncTimeTo") fun setEmailSyncTime(mmkv: MMKV, value: Long) { mmkv.emailSyncTime = value }
@JvmName("badgeTo") fun setBadge(mmkv: MMKV, value: Int) { mmkv.badge = value }
fun logout(mmkv: MMKV) = mmkv.logout()
