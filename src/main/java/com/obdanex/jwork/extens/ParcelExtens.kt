/*
 * Conversions between Address and Mailbox values, plus small helpers for reading parcel strings
 * and checking lists.
 */
package com.obdanex.jwork.extens

import android.os.Parcel
import com.obdanex.jwork.email.widget.Address
import com.obdanex.jwork.model.local.email.entity.Mailbox

/**
 * [Parcelable]工具类
 * 安全的读取[String]字符串
 */
fun Parcel.getString(): String = readString() ?: ""

/**
 * [Address]转邮箱帐号对象
 */
fun Address.toMailBox(): Mailbox = Mailbox(personal, address)

/**
 * 转换为[Mailbox]邮箱账号对象列表
 */
fun List<Address>.toMailBoxList(): ArrayList<Mailbox> =
    arrayListOf<Mailbox>().also { targets ->
        this.forEach { source ->
            targets.add(
                Mailbox(
                    source.personal.orEmpty(),
                    source.address.orEmpty()
                )
            )
        }
    }

/**
 * Address takes the address first and personal second, the reverse of the Mailbox constructor
 * order.
 */
fun List<Mailbox>.toListAddress(): ArrayList<Address> =
    arrayListOf<Address>().also { targetList ->
        forEach { sourceList ->
            targetList.add(Address(sourceList.address, sourceList.personal))
        }
    }

/**
 * True for both a null reference and a list with no elements.
 */
fun List<*>?.isListEmpty(): Boolean = this == null || isEmpty()

/**
 * [Array]数组转[ArrayList]列表
 */
fun Array<Address>.toListString(): ArrayList<String> {
    // Keeps only each address field in array order, dropping personal names.
    return arrayListOf<String>().also { targetList ->
        forEach { address ->
            targetList.add(address.address)
        }
    }
}
