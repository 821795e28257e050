/*
 * Posts SOAP XML to a fixed Exchange Web Services endpoint with NTLM credentials, using Apache
 * DefaultHttpClient, and returns the response body as a string. sendScopeRequest marks the client
 * busy for the duration of the call. The companion instance() reads that flag to hand out either
 * the shared object or a new one. Each request builds its own HttpClient and shuts down its
 * connection manager afterwards. A status other than 200 or 500 raises XScopeException, and a 401
 * also posts EventEmailAuthFail on RxBus.
 */
package com.obdanex.jwork.model.remote.ntlm

import com.obdanex.jwork.model.bus.EventEmailAuthFail
import com.obdanex.jwork.model.remote.exception.CODE_401
import com.obdanex.jwork.model.remote.exception.XScopeException
import com.luck.picture.lib.rxbus2.RxBus
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.Scanner
import javax.xml.transform.OutputKeys
import javax.xml.transform.sax.SAXSource
import javax.xml.transform.sax.SAXTransformerFactory
import javax.xml.transform.stream.StreamResult
import kotlin.text.Charsets
import org.apache.http.HttpResponse
import org.apache.http.HttpStatus
import org.apache.http.auth.AuthScope
import org.apache.http.auth.NTCredentials
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.StringEntity
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.xml.sax.InputSource

class ScopeClient {
    /**
     * True only while sendScopeRequest is running; instance() reads it to decide whether to reuse
     * the shared object.
     */
    var busy = false

    @Throws(Exception::class)
    fun sendScopeRequest(user: String, password: String, body: String): String {
        try {
            busy = true
            println(body)
            // Workstation and domain are passed as empty strings, so only the user name and
            // password identify the account.
            return sendRequestUsingNtlmAuthentication(
                user, password, "", "",
                "https://mail.example/ews/Exchange.asmx", body
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            // The error is rethrown after printing, so callers still get the original exception,
            // and the finally block clears busy on both success and failure.
            throw e
        } finally {
            busy = false
        }
    }
    
    fun sendRequestUsingNtlmAuthentication(
        username: String,
        password: String,
        workstation: String,
        domain: String,
        requestAbsoluteUrl: String,
        requestData: String
    ): String {
        val httpClient: DefaultHttpClient
        // Use for NTLM Authentication
        httpClient = DefaultHttpClient()
        // AuthScope.ANY offers these NTLM credentials to any host and realm that challenges the
        // client.
        httpClient.credentialsProvider.setCredentials(AuthScope.ANY, NTCredentials(username, password, workstation, domain))

        // Execute HTTP Post Request
        try {
            return sendRequest(httpClient, requestData, requestAbsoluteUrl, null)
        } finally {
            // This runs after sendRequest has read the whole entity into a string, so closing the
            // connections does not cut off the returned body.
            httpClient.connectionManager.shutdown()
        }
    }

    private fun sendRequest(
        httpClient: DefaultHttpClient,
        requestContent: String,
        serviceUrl: String,
        authHeaderValue: String?
    ): String {
        // Execute HTTP Post Request
        val response: HttpResponse
        try {
            val request = HttpPost(serviceUrl)
            request.addHeader("Content-Type", "text/xml")
            // The only call passes null, so no explicit header is sent and the NTLM handshake is
            // left to the credentials provider.
            if (authHeaderValue != null) {
                request.addHeader("Authorization", authHeaderValue)
            }
            try {
                request.entity = StringEntity(requestContent)
            } catch (e: UnsupportedEncodingException) {
                throw e
            }
            response = httpClient.execute(request)
        } catch (e: Throwable) {
            throw e
        }
        try {
            val statusCode = response.statusLine.statusCode

            // check the status code - should be 200 OK or 500
            if (statusCode != HttpStatus.SC_OK
                && statusCode != HttpStatus.SC_INTERNAL_SERVER_ERROR
            ) {
                val message = "Got SOAP response code " + statusCode + "\n" + response.statusLine.reasonPhrase
                // For example, a 401 posts the auth-failure event and throws with the
                // authentication message, while a 403 throws the generic failure message and posts
                // nothing.
                if (statusCode == CODE_401) {
                    // 账号密码不对或未登录
                    RxBus.getDefault().post(EventEmailAuthFail())
                }
                println("Email Auth $message")

                println(message)
                throw XScopeException(
                    message = if (statusCode == CODE_401) "验证失败" else "请求失败"
                )
            } else {
                val responseEntity = response.entity
                // EntityUtils.toString reads the entity fully into memory using the charset from
                // the response headers.
                val responseContent = EntityUtils.toString(responseEntity)
                println(responseContent)
                return responseContent
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    @Suppress("unused")
    private fun formatXml(xml: String): String {
        try {
            val tf = SAXTransformerFactory.newInstance()
            val serializer = tf.newTransformer()
            serializer.setOutputProperty(OutputKeys.INDENT, "yes")
            serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
            val xmlInput = InputSource(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)))
            val xmlOutput = StreamResult(ByteArrayOutputStream())
            serializer.transform(SAXSource(xmlInput), xmlOutput)
            val str = String((xmlOutput.outputStream as ByteArrayOutputStream).toByteArray(), Charsets.UTF_8)
            return str
        } catch (e: Exception) {
            return xml
        }

    }

    @Suppress("unused")
    private fun convertStreamToString(input: InputStream): String {
        // The delimiter \A matches only at the start of input, so the Scanner returns the whole
        // stream as one token, and an empty stream gives "".
        val stringEntryWithName = Scanner(input).useDelimiter("\\A")
        return if (stringEntryWithName.hasNext()) stringEntryWithName.next() else ""
    }

    companion object {
        private val INSTANCE = ScopeClient()

        // A busy shared client is not reused; a fresh one is handed out instead
        fun instance(): ScopeClient {
            // While a call on the shared instance is running, callers get a new ScopeClient. That
            // object's busy flag is never checked by later calls to instance().
            return if (INSTANCE.busy) ScopeClient() else INSTANCE
        }
    }
}
