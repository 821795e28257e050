// Stands in for the Exchange server at https://mail.example/ews/Exchange.asmx: an HTTPS server that
// challenges with HTTP Basic authentication (answered by the app's DefaultHttpClient with its
// NTCredentials), checks the mailbox password and hands each SOAP request to Ews.
// Tests: ExchangeStub.start() (mailboxes of stubs/exchange.json) returns the running server; items(),
// mailbox() and deliver() read and feed its store; stop(). Alone: java stubs.exchange.ExchangeStub [data file] [port].
package stubs.exchange

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.security.KeyStore
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class ExchangeStub private constructor(val store: Store, private val server: HttpsServer, private val pool: ExecutorService) {
    private val ews = Ews(store)

    /** The mailbox of [address] (e.g. "zhangwei@mail.example"). */
    fun mailbox(address: String): Mailbox = store.mailbox(address) ?: error("No mailbox $address")

    /** The items now in [folder] (display name, distinguished id such as "inbox", or folder id) of [address]. */
    fun items(address: String, folder: String = "inbox"): List<Item> = synchronized(store) {
        mailbox(address).let { it.itemsIn(it.folder(folder) ?: error("No folder $folder")) }
    }

    /**
     * Delivers a new mail from [from] (any address, "Name <address>" allowed) into the inboxes of
     * its recipients on the stand-in; [attachments] maps file names to their bytes. Returns the copies delivered.
     */
    @JvmOverloads
    fun deliver(from: String, to: List<String>, subject: String, body: String, cc: List<String> = emptyList(),
                attachments: Map<String, ByteArray> = emptyMap()): List<Item> = synchronized(store) {
        val files = attachments.map { (name, bytes) ->
            Attachment(store.newId("att"), name, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", bytes)
        }
        val item = Item(store.newId("item"), "Message", subject, body, to = to.map { store.addr(it) }, cc = cc.map { store.addr(it) },
            received = Instant.now().truncatedTo(ChronoUnit.SECONDS), attachments = files.toMutableList())
        store.send(store.addr(from), item, null)
    }

    private fun serve(x: HttpExchange) {
        try {
            // Read whole before answering, also for a 401: the client sends the next request on this connection.
            val request = x.requestBody.readBytes()
            if (!x.requestURI.path.equals(PATH, true) || x.requestMethod != "POST") return reply(x, 404, "Not found", "text/plain")
            val box = x.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Basic ", true) }?.let {
                val (user, password) = String(Base64.getDecoder().decode(it.substring(6).trim()), Charsets.UTF_8).split(':', limit = 2) + ""
                store.mailbox(user.substringAfterLast('\\'))?.takeIf { box -> box.password == password }
            }
            if (box == null) {
                x.responseHeaders.add("WWW-Authenticate", "Basic realm=\"mail.example\"")
                return reply(x, 401, "401 - Unauthorized: Access is denied due to invalid credentials.", "text/plain")
            }
            // The app sends UTF-8 bytes (its non-ASCII text is turned to UTF-8 before sending).
            val (status, xml) = ews.handle(box, String(request, Charsets.UTF_8))
            reply(x, status, xml, "text/xml; charset=utf-8")
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        } finally {
            x.close()
        }
    }

    private fun reply(x: HttpExchange, status: Int, body: String, type: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        x.responseHeaders.set("Content-Type", type)
        x.sendResponseHeaders(status, bytes.size.toLong())
        x.responseBody.write(bytes)
    }

    companion object {
        const val PATH = "/ews/Exchange.asmx"
        const val DATA = "stubs/exchange.json"
        private const val OWNER = "stubs.exchange.stop"
        private var running: ExchangeStub? = null
        private val stopper = Runnable { stop() }

        /**
         * Starts the stand-in with the mailboxes of [dataFile] on 127.0.0.1:[port], or returns the
         * one already running; one started from another class loader of this JVM (another
         * Robolectric sandbox) is stopped first. Key store: system property stubs.keystore, else
         * target/tls/stubs.p12 (password changeit, made by scripts/tls.sh).
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun start(dataFile: String = DATA, port: Int = 443): ExchangeStub {
            running?.let { return it }
            (System.getProperties()[OWNER] as? Runnable)?.run()
            val store = Store.load(File(dataFile))
            val password = "changeit".toCharArray()
            val keys = KeyStore.getInstance("PKCS12").apply {
                FileInputStream(System.getProperty("stubs.keystore", "target/tls/stubs.p12")).use { load(it, password) }
            }
            val tls = SSLContext.getInstance("TLS").apply {
                init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
            }
            val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.httpsConfigurator = HttpsConfigurator(tls)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "exchange-stub").apply { isDaemon = true } }
            server.executor = pool
            val stub = ExchangeStub(store, server, pool)
            server.createContext("/") { stub.serve(it) }
            server.start()
            running = stub
            System.getProperties()[OWNER] = stopper
            return stub
        }

        /** Stops the running stand-in; its store is dropped, so the next start reads the data file again. */
        @JvmStatic
        @Synchronized
        fun stop() {
            running?.let { it.server.stop(0); it.pool.shutdownNow() }
            running = null
            System.getProperties().remove(OWNER, stopper)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.getOrElse(0) { DATA }, args.getOrNull(1)?.toInt() ?: 443)
            println("Exchange stand-in on https://mail.example${PATH}")
            stub.store.mailboxes.values.forEach { println("  ${it.address} / ${it.password}  ${it.folders.joinToString { f -> f.name }}") }
        }
    }
}
