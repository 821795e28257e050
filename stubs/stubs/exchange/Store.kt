// Stands in for the Exchange mailbox store behind mail.example: accounts, folders, items,
// attachments and per-folder change logs (for SyncFolderItems), seeded from stubs/exchange.json.
package stubs.exchange

import com.google.gson.Gson
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64

/** One address as EWS shows it in t:Mailbox. */
data class Addr(val address: String, val name: String)

class Attachment(
    val id: String,
    val name: String,
    val contentType: String,
    val content: ByteArray = ByteArray(0),
    val inline: Boolean = false,
    val contentId: String = "",
    val item: Item? = null,
    val modified: Instant = Instant.now()
) {
    val size: Int get() = item?.size ?: content.size
    fun copy(store: Store): Attachment = Attachment(store.newId("att"), name, contentType, content, inline, contentId, item?.copy(store), modified)
}

class Item(
    val id: String,
    var type: String = "Message", // Message, MeetingRequest, MeetingResponse, MeetingCancellation
    var subject: String = "",
    var body: String = "",
    var uniqueBody: String = body,
    var from: Addr? = null,
    var to: List<Addr> = emptyList(),
    var cc: List<Addr> = emptyList(),
    var bcc: List<Addr> = emptyList(),
    var receivedBy: Addr? = null,
    var received: Instant = Instant.now(),
    var sent: Instant = received,
    var conversationId: String = "",
    var read: Boolean = false,
    var flagged: Boolean = false,
    var attachments: MutableList<Attachment> = mutableListOf(),
    var start: Instant? = null,
    var end: Instant? = null,
    var location: String? = null,
    var responseType: String? = null,
    var references: String? = null // meeting response / request: id of the item it answers
) {
    var folder: Folder? = null
    var version = 1
    val changeKey get() = "CQAAAB" + Base64.getEncoder().encodeToString("$version:$id".toByteArray())
    val size: Int get() = body.toByteArray().size + subject.length + attachments.sumOf { it.size }
    val preview get() = body.replace(Regex("<[^>]*>"), " ").replace(Regex("&nbsp;"), " ").replace(Regex("\\s+"), " ").trim().take(255)

    /** A copy under a new id, with fresh ids for its attachments. */
    fun copy(store: Store): Item = Item(
        store.newId("item"), type, subject, body, uniqueBody, from, to, cc, bcc, receivedBy, received, sent,
        conversationId, read, flagged, attachments.map { it.copy(store) }.toMutableList(), start, end, location,
        responseType, references
    )
}

/** One entry of a folder's change log: c(reate), u(pdate), r(ead flag), d(elete). */
class Change(val seq: Long, val kind: Char, val itemId: String)

class Folder(val id: String, val name: String, val distinguished: String?, val folderClass: String, val parentId: String) {
    val log = mutableListOf<Change>()
    var version = 1
    val changeKey get() = "AQAAABYAAA" + version
}

class Mailbox(val address: String, var password: String, val name: String, val department: String) {
    val folders = mutableListOf<Folder>()
    val items = LinkedHashMap<String, Item>()
    var seq = 0L
    lateinit var root: Folder
    val addr get() = Addr(address, name)

    /** A folder by its id, distinguished id ("inbox", "sentitems", ...) or display name. */
    fun folder(key: String): Folder? = folders.firstOrNull { it.id == key || it.distinguished == key || it.name == key }
        ?: if (key == "msgfolderroot" || key == root.id) root else null

    fun itemsIn(folder: Folder): List<Item> = items.values.filter { it.folder === folder }
    fun inbox() = itemsIn(folder("inbox")!!)

    /** Every attachment of the mailbox's items, those of attached mails included. */
    fun attachment(id: String): Attachment? {
        fun find(list: List<Attachment>): Attachment? {
            for (a in list) {
                if (a.id == id) return a
                a.item?.let { i -> find(i.attachments)?.let { return it } }
            }
            return null
        }
        return find(items.values.flatMap { it.attachments })
    }

    fun log(folder: Folder, kind: Char, item: Item) {
        folder.log.add(Change(++seq, kind, item.id))
        folder.version++
        if (kind != 'c' && kind != 'd') item.version++
    }

    fun put(item: Item, folder: Folder) {
        item.folder = folder
        items[item.id] = item
        log(folder, 'c', item)
    }

    fun remove(item: Item) {
        item.folder?.let { log(it, 'd', item) }
        items.remove(item.id)
        item.folder = null
    }

    fun move(item: Item, to: Folder) {
        if (item.folder === to) return
        item.folder?.let { log(it, 'd', item) }
        item.version++
        item.folder = to
        log(to, 'c', item)
    }

    fun setRead(item: Item, read: Boolean) {
        if (item.read == read) return
        item.read = read
        item.folder?.let { log(it, 'r', item) }
    }

    fun setFlag(item: Item, flagged: Boolean) {
        if (item.flagged == flagged) return
        item.flagged = flagged
        item.folder?.let { log(it, 'u', item) }
    }

    /**
     * The changes of [folder] after sync state [since]: each item counted once at its first change
     * after it; at most [max] items. Returns (creates+updates, deletes, read flag changes, new state, last).
     */
    fun changes(folder: Folder, since: Long, max: Int): SyncResult {
        val firstSeq = LinkedHashMap<String, Long>()
        folder.log.filter { it.seq > since }.forEach { firstSeq.putIfAbsent(it.itemId, it.seq) }
        val taken = firstSeq.entries.sortedBy { it.value }.take(max)
        val result = SyncResult(if (taken.size == firstSeq.size) seq else taken.last().value, taken.size == firstSeq.size)
        for ((itemId, _) in taken) {
            val before = folder.log.lastOrNull { it.itemId == itemId && it.seq <= since && it.kind in "cd" }?.kind == 'c'
            val after = folder.log.filter { it.itemId == itemId && it.seq > since }.map { it.kind }
            val item = items[itemId]?.takeIf { it.folder === folder }
            when {
                item == null -> if (before) result.deletes.add(itemId)
                !before -> result.creates.add(item)
                'c' in after || 'u' in after -> result.updates.add(item)
                else -> result.reads.add(item)
            }
        }
        return result
    }
}

class SyncResult(val state: Long, val last: Boolean) {
    val creates = mutableListOf<Item>()
    val updates = mutableListOf<Item>()
    val deletes = mutableListOf<String>()
    val reads = mutableListOf<Item>()
}

/** The seed file's shape. Times are ISO instants or "now-2d", "now+3h", "now-30m". */
/** folders: those of every account that lists none of its own. */
class Seed(val accounts: List<SeedAccount> = emptyList(), val folders: List<SeedFolder> = emptyList(), val mails: List<SeedMail> = emptyList())
class SeedAccount(
    val address: String = "", val password: String = "", val name: String = "", val department: String = "",
    val folders: List<SeedFolder> = emptyList()
)
class SeedFolder(val name: String = "", val id: String? = null, val folderClass: String = "IPF.Note")
class SeedMail(
    val type: String = "Message", val from: String = "", val to: List<String> = emptyList(), val cc: List<String> = emptyList(),
    val subject: String = "", val body: String = "", val time: String = "now", val thread: String? = null,
    val read: Boolean = false, val flagged: Boolean = false, val folder: String = "inbox",
    val attachments: List<SeedAttachment> = emptyList(),
    val start: String? = null, val end: String? = null, val location: String? = null
)
class SeedAttachment(
    val name: String = "", val contentType: String = "application/octet-stream", val text: String? = null,
    val base64: String? = null, val inline: Boolean = false, val contentId: String = "", val mail: SeedMail? = null
)

class Store {
    val mailboxes = LinkedHashMap<String, Mailbox>()
    private var counter = 0L
    private val threads = HashMap<String, String>()

    fun newId(kind: String): String =
        (if (kind == "folder") "AQMkA" else if (kind == "conv") "AAQkA" else "AAMkA") +
            Base64.getEncoder().encodeToString("$kind-${++counter}".toByteArray())

    fun mailbox(address: String): Mailbox? = mailboxes[address.trim().lowercase()]

    /** An address as it reads in the store: an account's own name, else the name given, else the address. */
    fun addr(text: String): Addr {
        val m = Regex("^\\s*(.*?)\\s*<([^>]+)>\\s*$").find(text)
        val address = (m?.groupValues?.get(2) ?: text).trim()
        return Addr(address, mailbox(address)?.name ?: m?.groupValues?.get(1)?.takeIf { it.isNotEmpty() } ?: address)
    }

    fun conversation(thread: String?): String =
        if (thread == null) newId("conv") else threads.getOrPut(thread) { newId("conv") }

    /**
     * Sends [item] from [sender]: a copy into the inbox of each recipient that has a mailbox here
     * (Bcc hidden), and, if [saveIn] is given, the sender's copy (read) into that folder.
     */
    fun send(sender: Addr, item: Item, saveIn: String? = "sentitems", inboxOf: (Mailbox) -> Folder = { it.folder("inbox")!! }): List<Item> {
        item.from = sender
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        if (item.received.isAfter(now)) item.received = now
        if (item.conversationId.isEmpty()) item.conversationId = newId("conv")
        val delivered = (item.to + item.cc + item.bcc).distinctBy { it.address.lowercase() }.mapNotNull { to ->
            val box = mailbox(to.address) ?: return@mapNotNull null
            item.copy(this).apply { bcc = emptyList(); read = false; flagged = false; receivedBy = box.addr; box.put(this, inboxOf(box)) }
        }
        val own = mailbox(sender.address)
        if (own != null && saveIn != null) own.put(item.copy(this).apply {
            read = true; receivedBy = null
            if (type == "MeetingRequest") responseType = "Organizer"
        }, own.folder(saveIn) ?: own.folder("sentitems")!!)
        return delivered
    }

    companion object {
        fun time(text: String?): Instant? {
            if (text == null) return null
            val now = Instant.now().truncatedTo(ChronoUnit.MINUTES)
            val m = Regex("now(?:([+-])(\\d+)([dhm]))?").matchEntire(text.trim()) ?: return Instant.parse(text)
            if (m.groupValues[1].isEmpty()) return now
            val n = m.groupValues[2].toLong() * (if (m.groupValues[1] == "-") -1 else 1)
            return now.plus(n, when (m.groupValues[3]) { "d" -> ChronoUnit.DAYS; "h" -> ChronoUnit.HOURS; else -> ChronoUnit.MINUTES })
        }

        fun load(file: File): Store {
            val seed = Gson().fromJson(file.readText(Charsets.UTF_8), Seed::class.java)
            val store = Store()
            for (a in seed.accounts) {
                val box = Mailbox(a.address.lowercase(), a.password, a.name, a.department)
                box.root = Folder(store.newId("folder"), "信息存储顶部", "msgfolderroot", "IPF.Note", store.newId("folder"))
                a.folders.ifEmpty { seed.folders }.forEach { box.folders.add(Folder(store.newId("folder"), it.name, it.id, it.folderClass, box.root.id)) }
                store.mailboxes[box.address] = box
            }
            for (m in seed.mails) {
                val item = store.item(m)
                store.send(item.from!!, item, if (m.folder == "inbox") "sentitems" else null) { it.folder(m.folder)!! }
                    .forEach { it.read = m.read; it.flagged = m.flagged }
            }
            return store
        }
    }

    fun item(m: SeedMail): Item {
        val t = time(m.time)!!
        return Item(
            newId("item"), m.type, m.subject, m.body, from = addr(m.from), to = m.to.map { addr(it) }, cc = m.cc.map { addr(it) },
            received = t, conversationId = conversation(m.thread), start = time(m.start), end = time(m.end), location = m.location,
            responseType = if (m.type == "MeetingRequest") "NoResponseReceived" else null,
            attachments = m.attachments.map { a ->
                Attachment(
                    newId("att"), a.name, if (a.mail != null) "message/rfc822" else a.contentType,
                    a.base64?.let { Base64.getMimeDecoder().decode(it) } ?: a.text?.toByteArray() ?: ByteArray(0),
                    a.inline, a.contentId, a.mail?.let { item(it) }, t
                )
            }.toMutableList()
        )
    }
}
