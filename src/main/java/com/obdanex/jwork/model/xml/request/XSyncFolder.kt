/*
 * Lists the folders directly under the mailbox's root message folder and keeps only the mail
 * folders among them. The method name is used both as the request element name and to build the
 * response tag that parseXString verifies, so the two always agree. toXString asks for folder ids
 * plus parent id, class, display name, and total, unread and child counts, with shallow traversal.
 * parseXString fills a Folder for each folder element through Folder.parser and collects those
 * that pass the filter.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.Folder

import org.xmlpull.v1.XmlPullParser

class XSyncFolder constructor(val method: String = "FindFolder") :
    Body<ArrayList<Folder>>() {
    override fun toXString(): String {
        return header() +
                "<soap:Body>\n" +
                "<" +
                method +
                " Traversal=\"Shallow\" xmlns=\"http://schemas.microsoft.com/exchange/services/2006/messages\">\n" +
                "<FolderShape>\n" +
                "<t:BaseShape>IdOnly</t:BaseShape>\n" +
                "<t:AdditionalProperties>\n" +
                "<t:FieldURI FieldURI=\"folder:ParentFolderId\"/>\n" +
                "<t:FieldURI FieldURI=\"folder:FolderClass\"/>\n" +
                "<t:FieldURI FieldURI=\"folder:DisplayName\"/>\n" +
                "<t:FieldURI FieldURI=\"folder:TotalCount\"/>\n" +
                "<t:FieldURI FieldURI=\"folder:UnreadCount\"/>\n" +
                "<t:FieldURI FieldURI=\"folder:ChildFolderCount\"/>\n" +
                "</t:AdditionalProperties>\n" +
                "</FolderShape>\n" +
                "<ParentFolderIds>\n" +
                "<t:DistinguishedFolderId Id=\"msgfolderroot\"/>\n" +
                "</ParentFolderIds>\n" +
                "</" +
                method +
                ">\n" +
                "</soap:Body>"
    }

    override fun parseXString(xml: String): ArrayList<Folder> {
        var pullParser: XmlPullParser
        pullParser = newPullParser(xml)
        var list: ArrayList<Folder> = arrayListOf()
        var event = pullParser.eventType
        loop@ while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    when (pullParser.name) {
                        "m:${method}ResponseMessage" -> {
                            verify(pullParser)
                        }
                        "t:Folder" -> {
                            var folder: Folder? = Folder()
                            folder?.parser(pullParser)
                            // keep only named mail folders
                            folder = if (folder?.displayName != ""
                                && folder?.folderClass == "IPF.Note"
                            )
                                folder
                            else
                            null
                            if (folder != null) list.add(folder)
                        }
                    }
                }
                // Parsing ends at the first closing Folders tag, so folder elements after it are
                // not read.
                XmlPullParser.END_TAG -> when (pullParser.name) {
                    "t:Folders" -> break@loop
                }
            }
            event = pullParser.next()
        }

        return list
    }
}
