/*
 * Maps mail strings to drawable and color resource ids and builds short uppercase sender labels,
 * with fixed folder-name lists, a lenient timestamp parser and a charset re-read helper beside
 * them. emailLabel produces the label that displayIcon hashes to choose a color.
 */
package com.obdanex.jwork.extens

import com.obdanex.jwork.R
import com.obdanex.jwork.common.TimeUtil
import java.util.Date
import java.util.Locale
import kotlin.math.abs

val folderSort = arrayListOf("收件箱", "草稿", "已发送邮件", "已删除邮件", "Archive", "存档",
        "发件箱", "垃圾邮件", "同步问题", "冲突", "服务器故障", "本地故障")

val folderType = arrayListOf("Inbox","Drafts","Sent","Trash","Archive","Place","Outbox","Junk")
val autoFolderType = arrayListOf("Inbox","Sent")
/**
 * The JvmName avoids a clash with the getFolderSort getter Kotlin already generates for the
 * folderSort property; the same list instance is returned, not a copy.
 */
@JvmName("folderSortOf") fun getFolderSort() = folderSort
@JvmName("folderTypeOf") fun getFolderType() = folderType

fun folderIcon(name:String?):Int{
    return when(name){
        "收件箱"-> R.drawable.shoujianxiang
        "已发送邮件"-> R.drawable.yifasongyoujian
        "已删除邮件"-> R.drawable.lajixiang
        "草稿"-> R.drawable.caogaoxiang
        "发件箱"-> R.drawable.fajianxiang
        "垃圾邮件"-> R.drawable.laji2
        else -> R.drawable.wenjianjia
    }
}

fun meetingResponseType(type:String?):Int{
    return when(type){
        "Decline"-> R.drawable.jujue_2
        "Tentative"-> R.drawable.daiding_2
        "Accept"-> R.drawable.jieshou_2
        else-> R.drawable.daiding
    }
}

fun meetingResponseType2(type:String?):Int{
    return when(type){
        "Decline"-> R.drawable.ic_cancel_black_24dp
        "Tentative"-> R.drawable.ic_help_black_24dp
        "Accept"-> R.drawable.ic_check_circle_black_24dp
        else-> R.drawable.empty2
    }
}

val letterColors = arrayOf(R.color.letter1, R.color.letter19, R.color.letter2, R.color.letter20,
        R.color.letter3, R.color.letter21, R.color.letter4, R.color.letter22, R.color.letter5, R.color.letter23,
        R.color.letter6, R.color.letter24, R.color.letter7, R.color.letter25, R.color.letter8, R.color.letter26,
        R.color.letter9, R.color.letter27, R.color.letter10, R.color.letter28, R.color.letter11, R.color.letter29,
        R.color.letter12, R.color.letter30, R.color.letter13, R.color.letter31, R.color.letter14, R.color.letter32,
        R.color.letter15, R.color.letter33, R.color.letter16, R.color.letter34, R.color.letter17, R.color.letter35,
        R.color.letter18, R.color.letter36)

/**
 * Replaces 'T' with a space and keeps at most 19 characters before parsing with TimeUtil._dt; any
 * exception yields the current time instead.
 */
fun parserTime(it: String): Date {
    return try {
        println("time:${it}")
        TimeUtil._dt.parse(it.split("\\+")[0].replace("T", " ").let { if (it.length > 19) it.substring(0, 19) else it })
    } catch (e: Exception) {
        Date()
    }
}

/**
 * Each UTF-8 byte becomes one ISO-8859-1 char, so a three-byte character such as 草 becomes three
 * chars.
 */
fun String.toEmailCharset():String{
    return String(toByteArray(Charsets.UTF_8),Charsets.ISO_8859_1)
}

@JvmName("emailLabelOf") fun String?.emailLabel() = emailLabel(this)

/**
 * Null gives '?' and text starting with '[草稿]' gives 'DF'; 'Ann Lee' gives 'AL', 'Ann' gives 'A'
 * and '' gives ''.
 */
fun emailLabel(txt:String?):String{
    if (txt == null) return "?"
    return (when {
        txt.startsWith("[草稿]") -> "DF"
        // "Foo (bar)" gives "B", and otherwise "Foo Bar" gives "FB". An empty first word gives no
        // first letter.
        txt.split("(").size>1 && txt.split("(")[1].isNotEmpty() -> txt.split("(")[1].substring(0,1)
        else -> {
            txt.split(" ").let {
                "${it[0].take(1)}${if(it.size>1 && it[1].isNotEmpty()) it[1].substring(0,1)else ""}"
            }
        }
    }).toUpperCase(Locale.ROOT)
}

/**
 * An empty label always gets letter13; otherwise the label plus a fixed suffix is hashed, times
 * 35, passed through abs and taken mod 36, so a product of 100 picks index 28, and one label
 * always maps to one color.
 */
fun displayIcon(label:String):Int{
    return if(label == "") R.color.letter13 else letterColors[abs("${label}@mail.example".hashCode()*35) % letterColors.size]
}
