/*
 * Holds one email contact as a Room row keyed by address, and converts it to and from a Parcel,
 * XML read with a pull parser, and RFC 822 address text. display falls back from personal to
 * address to "?". displayName needs a non-empty personal and adds addressLabel in parentheses.
 * parserList walks a list element and hands each item tag to parser, which fills personal and
 * address and stops at the closing t:Mailbox tag.
 */
package com.obdanex.jwork.model.local.email.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.util.Rfc822Tokenizer
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obdanex.jwork.R
import com.obdanex.jwork.email.widget.Address
import com.obdanex.jwork.email.widget.RecipientSelectView.RecipientCryptoStatus
import com.obdanex.jwork.extens.displayIcon
import com.obdanex.jwork.extens.emailLabel
import com.obdanex.jwork.extens.getString
import com.obdanex.jwork.model.local.email.entity.parser.XmlBean
import java.io.File
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * 邮箱信息
 */
@Entity(tableName = "mailbox")
data class Mailbox(
    override var personal: String = "",
    @PrimaryKey override var address: String = "",
    var addressLabel: String? = "",
    var sortKey: String? = "",
    @Ignore var cryptoStatus: RecipientCryptoStatus? = DEF_STATUS,
) : Address(address, personal), XmlBean<Mailbox>, Parcelable {

    @Ignore
    var timesContacted = 0

    constructor(personal: String = "", address: String = "") : this(
        personal,
        address,
        ""
    )

    /**
     * Reads personal, address, addressLabel, sortKey and the status name in the same order that
     * writeToParcel writes them; changing one order without the other shifts every field.
     */
    constructor(source: Parcel) : this(
        source.getString(),
        source.getString(),
        source.getString(),
        source.getString(),
        toStatus(source.getString())
    )

    fun label() = emailLabel(display)

    fun icbg() = displayIcon(display())

    fun display() = display

    /**
     * 用户昵称
     */
    private val display: String
        get() {
            var name = personal.takeIf { it.trim().isNotEmpty() }
            if (name == null) {
                name = address.takeIf { it.trim().isNotEmpty() }
            }
            if (name == null) {
                name = "?"
            }
            return name
        }

    val displayNameOrAddress: String
        get() = displayName ?: address

    fun matchFilter(constraint: CharSequence): Boolean {
        // Case-sensitive substring match against either field.
        return address.contains(constraint) || personal.contains(constraint)
    }

    fun isValidEmailAddress(): Boolean {
        return address != ""
    }

    // 用户名，有 addressLabel 时附在括号中；用户名为空时为 null
    private val displayName: String?
        get() = when {
            // Unlike display, a whitespace-only personal counts as present here; personal "Ann"
            // with addressLabel "Work" gives "Ann (Work)".
            !TextUtils.isEmpty(personal) -> if (!TextUtils.isEmpty(addressLabel)) {
                "$personal ($addressLabel)"
            } else personal
            else -> null
        }

    fun getDisplayNameOrUnknown(context: Context): String {
        return displayName ?: context.getString(R.string.unknown_recipient)
    }

    // 文件名为去掉 "@" 和 "/" 的地址，过长时只保留末尾部分
    fun getFile(context: Context): File {
        var path = File(context.filesDir, "mailbox")
        if (!path.exists()) {
            path.mkdir()
        }
        var name = address.replace("@", "").replace("/", "")
        // A 200-character name has lastIndex 199, so substring(72) keeps its last 128 characters.
        if (name.length > 127) name = name.substring(name.lastIndex - 127)
        return File(path, name)
    }

    val nameOrUnknown: String
        get() = personal

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(personal)
            writeString(address)
            writeString(addressLabel)
            writeString(sortKey)
            // The status travels as its enum name and is turned back into a value by toStatus.
            writeString(cryptoStatus?.name)
        }
    }

    override fun describeContents() = 0

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parser(parser: XmlPullParser) {
        // Starts from the parser's current event, so parserList can call it in the middle of a
        // stream; nextText moves past the element it reads.
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "t:Name" -> {
                            personal = parser.nextText()
                        }
                        "t:EmailAddress" -> {
                            address = parser.nextText()
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    // Returning here leaves the parser on the closing t:Mailbox, so the caller
                    // continues after this item; without that tag the loop runs to END_DOCUMENT.
                    if (parser.name == "t:Mailbox") return
                }
                else -> {}
            }
            eventType = parser.next()
        }
    }

    @Throws(
        IOException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        XmlPullParserException::class
    )
    override fun parserList(
        parser: XmlPullParser,
        listTag: String,
        itemTag: String
    ): List<Mailbox> {
        val list = mutableListOf<Mailbox>()
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (parser.name == itemTag) {
                        // Reflection works because every primary-constructor parameter has a
                        // default, so the JVM class has a no-argument constructor.
                        val bean = Mailbox::class.java.newInstance()
                        bean.parser(parser)
                        list.add(bean)
                    }
                }
                XmlPullParser.END_TAG -> {
                    // Ending at listTag leaves the parser on that end tag; reaching END_DOCUMENT
                    // first returns whatever items were collected.
                    if (parser.name == listTag) return list
                }
                else -> {}
            }
            eventType = parser.next()
        }
        return list
    }

    companion object {
        /**
         * 默认的 [RecipientCryptoStatus]
         */
        private val DEF_STATUS: RecipientCryptoStatus = RecipientCryptoStatus.UNDEFINED

        private fun toStatus(value: String): RecipientCryptoStatus {
            return try {
                // Any name that valueOf rejects falls back to DEF_STATUS after the stack trace is
                // printed.
                RecipientCryptoStatus.valueOf(value)
            } catch (e: Exception) {
                e.printStackTrace()
                DEF_STATUS
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Mailbox> = object : Parcelable.Creator<Mailbox> {
            override fun createFromParcel(source: Parcel): Mailbox {
                return Mailbox(source)
            }

            override fun newArray(size: Int): Array<Mailbox?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 解析 RFC822 格式的邮箱地址列表
         */
        fun parseUnencoded(addressList: String): Array<Mailbox> {
            val addresses: MutableList<Mailbox> = ArrayList()
            if (!TextUtils.isEmpty(addressList)) {
                for (token in Rfc822Tokenizer.tokenize(addressList)) {
                    val email = token.address
                    if (!TextUtils.isEmpty(email)) {
                        addresses.add(Mailbox(token.name ?: "", email!!))
                    }
                }
            }
            return addresses.toTypedArray()
        }
    }
}
