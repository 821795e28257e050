// Stands in for Exchange Web Services (/ews/Exchange.asmx) on mail.example: reads the SOAP requests
// the app sends and answers them from the Store, in the m:/t: prefixed form the app's parsers match.
package stubs.exchange

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLConnection
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import javax.imageio.ImageIO
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader

class Ews(private val store: Store) {
    class Fault(message: String) : Exception(message)

    /** Answers one request of [box]'s owner: (HTTP status, response XML). */
    fun handle(box: Mailbox, request: String): Pair<Int, String> = synchronized(store) {
        try {
            val doc = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
                .newDocumentBuilder().parse(InputSource(StringReader(request)))
            val body = doc.documentElement.first("Body") ?: throw Fault("No soap:Body")
            val op = body.elements().firstOrNull() ?: throw Fault("Empty soap:Body")
            val name = op.localName
            if (name == "GetUserPhoto") return userPhoto(op)
            val messages = when (name) {
                "ResolveNames" -> resolveNames(op)
                "FindFolder", "SyncFolderHierarchy" -> folders(box, op)
                "SyncFolderItems" -> syncFolderItems(box, op)
                "GetItem" -> ids(op, "ItemId").joinToString("") { getItem(box, it) }
                "GetConversationItems" -> getConversationItems(box, op)
                "UpdateItem" -> op.all("ItemChange").joinToString("") { updateItem(box, it) }
                "DeleteItem" -> ids(op, "ItemId").joinToString("") { deleteItem(box, it, op.getAttribute("DeleteType")) }
                "MoveItem" -> moveItems(box, op)
                "CreateItem" -> createItem(box, op)
                "GetAttachment" -> ids(op, "AttachmentId").joinToString("") { getAttachment(box, it) }
                else -> throw Fault("The request is invalid: $name")
            }
            200 to envelope("<m:${name}Response xmlns:m=\"$M\" xmlns:t=\"$T\"><m:ResponseMessages>$messages</m:ResponseMessages></m:${name}Response>")
        } catch (e: Exception) {
            500 to envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>${esc(e.message ?: e.toString())}</faultstring></s:Fault>")
        }
    }

    private fun resolveNames(op: Element): String {
        val entry = (op.text("UnresolvedEntry") ?: "").trim().removePrefix("SMTP:").removePrefix("smtp:").lowercase()
        val found = store.mailboxes.values.filter {
            entry.isNotEmpty() && (it.address == entry || it.address.startsWith(entry) || it.name.contains(entry))
        }
        if (found.isEmpty()) return error("ResolveNames", "ErrorNameResolutionNoResults", "No results were found.")
        val set = found.joinToString("", "<m:ResolutionSet TotalItemsInView=\"${found.size}\" IncludesLastItemInRange=\"true\">", "</m:ResolutionSet>") {
            "<t:Resolution>${mailbox(it.addr)}<t:Contact><t:DisplayName>${esc(it.name)}</t:DisplayName>" +
                "<t:EmailAddresses><t:Entry Key=\"EmailAddress1\">SMTP:${esc(it.address)}</t:Entry></t:EmailAddresses>" +
                "<t:Department>${esc(it.department)}</t:Department></t:Contact></t:Resolution>"
        }
        return if (found.size == 1) ok("ResolveNames", set)
        else response("ResolveNames", "Warning", "ErrorNameResolutionMultipleResults", set, "Multiple results were found.")
    }

    private fun folders(box: Mailbox, op: Element): String {
        val name = op.localName
        val parent = folderOf(box, op.first("ParentFolderIds")) ?: return error(name, "ErrorFolderNotFound", "The specified folder could not be found in the store.")
        val list = box.folders.filter { it.parentId == parent.id }
        // FindFolder here ignores the Traversal attribute and lists only the direct children of
        // the parent. SyncFolderHierarchy likewise returns only those children. A real Exchange
        // server returns the whole subtree for Deep traversal and syncs the full hierarchy below
        // the folder.
        return if (name == "FindFolder") ok(name, "<m:RootFolder TotalItemsInView=\"${list.size}\" IncludesLastItemInRange=\"true\"><t:Folders>" +
            list.joinToString("") { folderXml(box, it) } + "</t:Folders></m:RootFolder>")
        else {
            // The app never passes a state: every folder is new to it; with a state, each is an update.
            val change = if (op.text("SyncState").isNullOrEmpty()) "Create" else "Update"
            ok(name, "<m:SyncState>${state(parent, box.seq)}</m:SyncState><m:IncludesLastFolderInRange>true</m:IncludesLastFolderInRange><m:Changes>" +
                list.joinToString("") { "<t:$change>${folderXml(box, it)}</t:$change>" } + "</m:Changes>")
        }
    }

    private fun folderXml(box: Mailbox, f: Folder): String {
        val tag = when (f.folderClass) { "IPF.Appointment" -> "CalendarFolder"; "IPF.Contact" -> "ContactsFolder"; "IPF.Task" -> "TasksFolder"; else -> "Folder" }
        val items = box.itemsIn(f)
        return "<t:$tag><t:FolderId Id=\"${f.id}\" ChangeKey=\"${f.changeKey}\"/><t:ParentFolderId Id=\"${f.parentId}\" ChangeKey=\"${box.root.changeKey}\"/>" +
            "<t:FolderClass>${f.folderClass}</t:FolderClass><t:DisplayName>${esc(f.name)}</t:DisplayName>" +
            "<t:TotalCount>${items.size}</t:TotalCount><t:ChildFolderCount>${box.folders.count { it.parentId == f.id }}</t:ChildFolderCount>" +
            (if (tag == "Folder") "<t:UnreadCount>${items.count { !it.read }}</t:UnreadCount>" else "") + "</t:$tag>"
    }

    private fun syncFolderItems(box: Mailbox, op: Element): String {
        val n = "SyncFolderItems"
        val folder = folderOf(box, op.first("SyncFolderId")) ?: return error(n, "ErrorFolderNotFound", "The specified folder could not be found in the store.")
        val given = op.text("SyncState")?.trim() ?: ""
        val since = if (given.isEmpty()) 0L else runCatching { String(Base64.getDecoder().decode(given)) }.getOrNull()
            ?.split(':')?.takeIf { it.size == 3 && it[0] == "S" && it[1] == folder.id }?.get(2)?.toLongOrNull()
            ?: return error(n, "ErrorInvalidSyncStateData", "Synchronization state data is corrupt or otherwise invalid.")
        // A MaxChangesReturned outside 1 to 512, or one that is not a number, silently becomes 512
        // in this stub, whereas a real Exchange server rejects such a value as invalid.
        val max = op.text("MaxChangesReturned")?.trim()?.toIntOrNull()?.takeIf { it in 1..512 } ?: 512
        val r = box.changes(folder, since, max)
        return ok(n, "<m:SyncState>${state(folder, r.state)}</m:SyncState><m:IncludesLastItemInRange>${r.last}</m:IncludesLastItemInRange><m:Changes>" +
            r.creates.joinToString("") { "<t:Create>${itemXml(it, false)}</t:Create>" } +
            r.updates.joinToString("") { "<t:Update>${itemXml(it, false)}</t:Update>" } +
            r.reads.joinToString("") { "<t:ReadFlagChange><t:ItemId Id=\"${it.id}\" ChangeKey=\"${it.changeKey}\"/><t:IsRead>${it.read}</t:IsRead></t:ReadFlagChange>" } +
            r.deletes.joinToString("") { "<t:Delete><t:ItemId Id=\"$it\"/></t:Delete>" } + "</m:Changes>")
    }

    private fun state(folder: Folder, seq: Long) = Base64.getEncoder().encodeToString("S:${folder.id}:$seq".toByteArray())

    /**
     * GetItem ignores the requested ItemShape: every item comes back with body, unique body,
     * attachments and Bcc, always as HTML. A real Exchange server returns only the properties and
     * body type that the shape asks for.
     */
    private fun getItem(box: Mailbox, id: String): String {
        val item = box.items[id] ?: return notFound("GetItem")
        return ok("GetItem", "<m:Items>${itemXml(item, true)}</m:Items>")
    }

    private fun getConversationItems(box: Mailbox, op: Element): String {
        val n = "GetConversationItems"
        val ignore = op.first("FoldersToIgnore")?.elements()?.mapNotNull { box.folder(it.getAttribute("Id")) } ?: emptyList()
        val descending = op.text("SortOrder")?.trim() == "TreeOrderDescending"
        return op.all("Conversation").joinToString("") { c ->
            val id = c.first("ConversationId")?.getAttribute("Id") ?: ""
            val all = box.items.values.filter { it.conversationId == id }
            if (all.isEmpty()) return@joinToString notFound(n)
            val items = all.filter { it.folder !in ignore }.sortedBy { it.received }.let { if (descending) it.reversed() else it }
            // The conversation's ChangeKey is a fixed string here, and each InternetMessageId is
            // built from a hash of the item id. A real Exchange server returns the conversation's
            // current change key and each message's own Message-ID header.
            ok(n, "<m:Conversation><t:ConversationId Id=\"$id\" ChangeKey=\"CJAAAA\"/><t:ConversationNodes>" + items.joinToString("") {
                "<t:ConversationNode><t:InternetMessageId>&lt;${it.id.hashCode().toUInt()}@mail.example&gt;</t:InternetMessageId><t:Items>${itemXml(it, true)}</t:Items></t:ConversationNode>"
            } + "</t:ConversationNodes></m:Conversation>")
        }
    }

    private fun updateItem(box: Mailbox, change: Element): String {
        val n = "UpdateItem"
        val item = box.items[change.first("ItemId")?.getAttribute("Id")?.trim()] ?: return notFound(n)
        // Only IsRead and Flag updates are applied, and any other field fails the whole change.
        // The ChangeKey the app sends is never compared, so the response always reports zero
        // conflicts. A real Exchange server updates many more properties and checks change keys.
        for (u in change.first("Updates")?.elements() ?: emptyList()) {
            when (u.first("FieldURI")?.getAttribute("FieldURI")) {
                "message:IsRead" -> box.setRead(item, u.text("IsRead")?.trim() == "true")
                "item:Flag" -> box.setFlag(item, u.localName != "DeleteItemField" && u.text("FlagStatus")?.trim() == "Flagged")
                else -> return error(n, "ErrorInvalidPropertyForOperation", "This property can't be used in this operation.")
            }
        }
        return ok(n, "<m:Items><t:${item.type}><t:ItemId Id=\"${item.id}\" ChangeKey=\"${item.changeKey}\"/></t:${item.type}></m:Items><m:ConflictResults><m:Count>0</m:Count></m:ConflictResults>")
    }

    private fun deleteItem(box: Mailbox, id: String, type: String): String {
        val item = box.items[id] ?: return notFound("DeleteItem")
        val trash = box.folder("deleteditems")!!
        // Any DeleteType other than MoveToDeletedItems removes the item outright here, so
        // SoftDelete behaves like HardDelete, unlike a real Exchange server, where a soft-deleted
        // item stays recoverable.
        if (type == "MoveToDeletedItems" && item.folder !== trash) box.move(item, trash) else box.remove(item)
        return ok("DeleteItem", "")
    }

    private fun moveItems(box: Mailbox, op: Element): String {
        val to = folderOf(box, op.first("ToFolderId"))
        return ids(op.first("ItemIds")!!, "ItemId").joinToString("") { id ->
            val item = box.items[id] ?: return@joinToString notFound("MoveItem")
            if (to == null) return@joinToString error("MoveItem", "ErrorFolderNotFound", "The specified folder could not be found in the store.")
            box.move(item, to)
            // The item keeps its id in the stand-in, so the id echoed is the one the app sent.
            ok("MoveItem", "<m:Items><t:${item.type}><t:ItemId Id=\"${item.id}\" ChangeKey=\"${item.changeKey}\"/></t:${item.type}></m:Items>")
        }
    }

    private fun createItem(box: Mailbox, op: Element): String {
        val n = "CreateItem"
        val disposition = op.getAttribute("MessageDisposition").ifEmpty { "SaveOnly" }
        val saved = folderOf(box, op.first("SavedItemFolderId"))
            ?: box.folder(if (disposition == "SaveOnly") "drafts" else "sentitems")!!
        return op.first("Items")!!.elements().joinToString("") { e ->
            val ref = e.elements().firstOrNull { it.localName == "ReferenceItemId" }?.getAttribute("Id")?.trim()
            val original = ref?.let { box.items[it] ?: return@joinToString notFound(n) }
            val item = when (e.localName) {
                "Message" -> message(box, e, null)
                "ReplyToItem", "ReplyAllToItem", "ForwardItem" -> message(box, e, original!!)
                "AcceptItem", "TentativelyAcceptItem", "DeclineItem" -> meetingResponse(box, e, original!!)
                else -> return@joinToString error(n, "ErrorInvalidRequest", "The request is invalid.")
            }
            if (disposition == "SaveOnly") {
                box.put(item.apply { read = true; from = box.addr }, saved)
                ok(n, "<m:Items><t:Message><t:ItemId Id=\"${item.id}\" ChangeKey=\"${item.changeKey}\"/></t:Message></m:Items>")
            } else {
                store.send(box.addr, item, if (disposition == "SendAndSaveCopy") saved.id else null)
                if (item.type == "MeetingResponse") {
                    original!!.responseType = item.responseType
                    box.log(original.folder!!, 'u', original)
                    box.move(original, box.folder("deleteditems")!!)
                }
                ok(n, "<m:Items/>")
            }
        }
    }

    /** A new mail, or a reply / reply all / forward of [original] with the original quoted below. */
    private fun message(box: Mailbox, e: Element, original: Item?): Item {
        fun list(tag: String) = e.elements().firstOrNull { it.localName == tag }?.all("Mailbox")
            ?.map { m -> store.addr(m.text("EmailAddress")!!.trim()).let { a -> m.text("Name")?.let { Addr(a.address, it) } ?: a } } ?: emptyList()
        val text = e.elements().firstOrNull { it.localName == "Body" || it.localName == "NewBodyContent" }?.textContent ?: ""
        val me = box.address
        var to = list("ToRecipients")
        if (to.isEmpty() && original != null && e.localName != "ForwardItem") to = listOfNotNull(original.from) +
            (if (e.localName == "ReplyAllToItem") original.to.filter { !it.address.equals(me, true) } else emptyList())
        var cc = list("CcRecipients")
        if (cc.isEmpty() && original != null && e.localName == "ReplyAllToItem" && list("ToRecipients").isEmpty())
            cc = original.cc.filter { !it.address.equals(me, true) }
        val prefix = when (e.localName) { "ReplyToItem", "ReplyAllToItem" -> "答复: "; "ForwardItem" -> "转发: "; else -> "" }
        val attachments = e.all("FileAttachment").map { a ->
            val name = a.text("Name") ?: "attachment"
            Attachment(store.newId("att"), name, a.text("ContentType") ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream",
                Base64.getMimeDecoder().decode(a.text("Content") ?: ""), a.text("IsInline")?.trim() == "true", a.text("ContentId")?.trim() ?: "")
        }.toMutableList()
        if (original != null && e.localName == "ForwardItem") original.attachments.forEach { attachments.add(it.copy(store)) }
        return Item(
            store.newId("item"), "Message", e.text("Subject") ?: original?.let { prefix + it.subject } ?: "",
            text + (original?.let { quote(it) } ?: ""), text, to = to, cc = cc, bcc = list("BccRecipients"),
            received = Instant.now().truncatedTo(ChronoUnit.SECONDS), conversationId = original?.conversationId ?: "", attachments = attachments
        )
    }

    private fun quote(o: Item): String {
        val names = { l: List<Addr> -> esc(l.joinToString("; ") { it.name }) }
        return "<hr><div><b>发件人:</b> ${esc(o.from?.name ?: "")} &lt;${esc(o.from?.address ?: "")}&gt;<br>" +
            "<b>发送时间:</b> ${CHINA.format(o.sent)}<br><b>收件人:</b> ${names(o.to)}<br>" +
            (if (o.cc.isNotEmpty()) "<b>抄送:</b> ${names(o.cc)}<br>" else "") + "<b>主题:</b> ${esc(o.subject)}</div><br>${o.body}"
    }

    /** The answer to meeting request [request], addressed to its organizer. */
    private fun meetingResponse(box: Mailbox, e: Element, request: Item): Item {
        val (response, prefix) = when (e.localName) {
            "AcceptItem" -> "Accept" to "已接受: "
            "TentativelyAcceptItem" -> "Tentative" to "暂定: "
            else -> "Decline" to "已拒绝: "
        }
        val text = e.text("Body") ?: ""
        return Item(
            store.newId("item"), "MeetingResponse", prefix + request.subject, text, text, to = listOfNotNull(request.from),
            received = Instant.now().truncatedTo(ChronoUnit.SECONDS), conversationId = request.conversationId, start = request.start,
            end = request.end, location = request.location, responseType = response
        )
    }

    private fun getAttachment(box: Mailbox, id: String): String {
        val a = box.attachment(id) ?: return error("GetAttachment", "ErrorInvalidIdNotAnItemAttachmentId", "The id is not a valid attachment id.")
        return ok("GetAttachment", "<m:Attachments>${attachmentXml(a, true)}</m:Attachments>")
    }

    /**
     * For any known mailbox this answers with a generated square PNG, coloured from the address
     * hash, and reports HasChanged true on every call. A real Exchange server returns the user's
     * stored photo, or no picture when none is set.
     */
    private fun userPhoto(op: Element): Pair<Int, String> {
        val box = store.mailbox(op.text("Email") ?: "")
            ?: return 500 to envelope("<GetUserPhotoResponse ResponseClass=\"Error\" xmlns=\"$M\"><MessageText>The user was not found.</MessageText><ResponseCode>ErrorItemNotFound</ResponseCode></GetUserPhotoResponse>")
        val side = Regex("\\d+").find(op.text("SizeRequested") ?: "")?.value?.toInt()?.coerceIn(1, 648) ?: 48
        val image = BufferedImage(side, side, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(box.address.hashCode() or 0x404040); fillRect(0, 0, side, side); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return 200 to envelope("<GetUserPhotoResponse ResponseClass=\"Success\" xmlns=\"$M\"><ResponseCode>NoError</ResponseCode>" +
            "<HasChanged>true</HasChanged><PictureData>${Base64.getEncoder().encodeToString(png)}</PictureData></GetUserPhotoResponse>")
    }

    /** An item as EWS shows it; [full] adds what GetItem gives beyond the list shape (bodies, attachments, Bcc). */
    private fun itemXml(i: Item, full: Boolean): String {
        val s = StringBuilder("<t:${i.type}><t:ItemId Id=\"${i.id}\" ChangeKey=\"${i.changeKey}\"/>")
        i.folder?.let { s.append("<t:ParentFolderId Id=\"${it.id}\" ChangeKey=\"${it.changeKey}\"/>") }
        s.append("<t:ItemClass>").append(when (i.type) {
            "MeetingRequest" -> "IPM.Schedule.Meeting.Request"
            "MeetingCancellation" -> "IPM.Schedule.Meeting.Canceled"
            "MeetingResponse" -> when (i.responseType) { "Accept" -> "IPM.Schedule.Meeting.Resp.Pos"; "Tentative" -> "IPM.Schedule.Meeting.Resp.Tent"; else -> "IPM.Schedule.Meeting.Resp.Neg" }
            else -> "IPM.Note"
        }).append("</t:ItemClass><t:Subject>${esc(i.subject)}</t:Subject><t:Sensitivity>Normal</t:Sensitivity>")
        if (full) s.append("<t:Body BodyType=\"HTML\" IsTruncated=\"false\">${esc(i.body)}</t:Body>")
        if (full && i.attachments.isNotEmpty()) s.append(i.attachments.joinToString("", "<t:Attachments>", "</t:Attachments>") { attachmentXml(it, false) })
        s.append("<t:DateTimeReceived>${time(i.received)}</t:DateTimeReceived><t:Size>${i.size}</t:Size>")
        s.append("<t:HasAttachments>${i.attachments.any { !it.inline }}</t:HasAttachments><t:DateTimeSent>${time(i.sent)}</t:DateTimeSent>")
        s.append("<t:DisplayCc>${esc(i.cc.joinToString("; ") { it.name })}</t:DisplayCc><t:DisplayTo>${esc(i.to.joinToString("; ") { it.name })}</t:DisplayTo>")
        s.append("<t:Preview>${esc(i.preview)}</t:Preview><t:ConversationId Id=\"${i.conversationId}\"/>")
        if (full) s.append("<t:UniqueBody BodyType=\"HTML\" IsTruncated=\"false\">${esc(i.uniqueBody)}</t:UniqueBody>")
        s.append("<t:Flag><t:FlagStatus>${if (i.flagged) "Flagged" else "NotFlagged"}</t:FlagStatus></t:Flag>")
        i.from?.let { s.append("<t:Sender>${mailbox(it)}</t:Sender>") }
        if (i.type != "MeetingRequest") s.append(recipients("ToRecipients", i.to))
        s.append(recipients("CcRecipients", i.cc))
        if (full) s.append(recipients("BccRecipients", i.bcc))
        s.append("<t:IsRead>${i.read}</t:IsRead>")
        i.from?.let { s.append("<t:From>${mailbox(it)}</t:From>") }
        i.receivedBy?.let { s.append("<t:ReceivedBy>${mailbox(it)}</t:ReceivedBy>") }
        if (i.type.startsWith("Meeting")) {
            i.responseType?.let { s.append("<t:ResponseType>$it</t:ResponseType>") }
            i.start?.let { s.append("<t:Start>${time(it)}</t:Start>") }
            i.end?.let { s.append("<t:End>${time(it)}</t:End>") }
            i.location?.let { s.append("<t:Location>${esc(it)}</t:Location>") }
        }
        if (i.type == "MeetingRequest") {
            i.from?.let { s.append("<t:Organizer>${mailbox(it)}</t:Organizer>") }
            if (i.to.isNotEmpty()) s.append(i.to.joinToString("", "<t:RequiredAttendees>", "</t:RequiredAttendees>") { "<t:Attendee>${mailbox(it)}</t:Attendee>" })
        }
        return s.append("</t:${i.type}>").toString()
    }

    private fun attachmentXml(a: Attachment, content: Boolean): String {
        val tag = if (a.item != null) "ItemAttachment" else "FileAttachment"
        return "<t:$tag><t:AttachmentId Id=\"${a.id}\"/><t:Name>${esc(a.name)}</t:Name><t:ContentType>${esc(a.contentType)}</t:ContentType>" +
            (if (a.contentId.isNotEmpty()) "<t:ContentId>${esc(a.contentId)}</t:ContentId>" else "") +
            "<t:Size>${a.size}</t:Size><t:LastModifiedTime>${time(a.modified)}</t:LastModifiedTime><t:IsInline>${a.inline}</t:IsInline>" +
            (if (!content) "" else a.item?.let { itemXml(it, true) } ?: "<t:Content>${Base64.getEncoder().encodeToString(a.content)}</t:Content>") +
            "</t:$tag>"
    }

    private fun recipients(tag: String, list: List<Addr>) =
        if (list.isEmpty()) "" else list.joinToString("", "<t:$tag>", "</t:$tag>") { mailbox(it) }

    private fun mailbox(a: Addr) = "<t:Mailbox><t:Name>${esc(a.name)}</t:Name><t:EmailAddress>${esc(a.address)}</t:EmailAddress>" +
        "<t:RoutingType>SMTP</t:RoutingType><t:MailboxType>Mailbox</t:MailboxType></t:Mailbox>"

    /** A folder named by a FolderId or DistinguishedFolderId under [parent]. */
    private fun folderOf(box: Mailbox, parent: Element?): Folder? =
        parent?.elements()?.firstOrNull()?.let { box.folder(it.getAttribute("Id").trim()) }

    private fun ids(op: Element, tag: String) = op.all(tag).map { it.getAttribute("Id").trim() }

    private fun ok(op: String, inner: String) = response(op, "Success", "NoError", inner, null)
    private fun notFound(op: String) = error(op, "ErrorItemNotFound", "The specified object was not found in the store.")
    private fun error(op: String, code: String, text: String) = response(op, "Error", code, "", text)
    private fun response(op: String, cls: String, code: String, inner: String, text: String?) =
        "<m:${op}ResponseMessage ResponseClass=\"$cls\">" + (text?.let { "<m:MessageText>${esc(it)}</m:MessageText>" } ?: "") +
            "<m:ResponseCode>$code</m:ResponseCode>" + (if (cls == "Error") "<m:DescriptiveLinkKey>0</m:DescriptiveLinkKey>" else "") +
            "$inner</m:${op}ResponseMessage>"

    private fun envelope(body: String) = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
        "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Header><h:ServerVersionInfo MajorVersion=\"15\" " +
        "MinorVersion=\"0\" MajorBuildNumber=\"1497\" MinorBuildNumber=\"2\" Version=\"V2_23\" xmlns:h=\"$T\"/></s:Header>" +
        "<s:Body xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">$body</s:Body></s:Envelope>"

    companion object {
        const val M = "http://schemas.microsoft.com/exchange/services/2006/messages"
        const val T = "http://schemas.microsoft.com/exchange/services/2006/types"
        private val CHINA = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm").withZone(ZoneId.of("Asia/Shanghai"))

        fun time(i: Instant): String = DateTimeFormatter.ISO_INSTANT.format(i.truncatedTo(ChronoUnit.SECONDS))
        fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        private fun Element.elements(): List<Element> =
            (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
        private fun Element.all(name: String): List<Element> =
            getElementsByTagNameNS("*", name).let { l -> (0 until l.length).map { l.item(it) as Element } }
        private fun Element.first(name: String) = all(name).firstOrNull()
        private fun Element.text(name: String) = first(name)?.textContent
    }
}
