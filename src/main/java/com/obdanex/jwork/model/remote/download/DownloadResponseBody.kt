/*
 * Wraps a ResponseBody so that reading it reports percentage progress. A ForwardingSource counts
 * bytes as they pass and sends each percentage to a DownloadHandler set up with the listener. The
 * buffered source is built once and cached, so the count covers one stream.
 */
package com.obdanex.jwork.model.remote.download

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class DownloadResponseBody(
    private val responseBody: ResponseBody?,
    mDownloadListener: DownloadListener
) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null
    private val mDownloadHandler: DownloadHandler = DownloadHandler()

    init {
        mDownloadHandler.initHandler(mDownloadListener)
    }

    override fun contentType(): MediaType? {
        return responseBody?.contentType()
    }

    override fun contentLength(): Long {
        return responseBody?.contentLength() ?: 1
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            // source(it) resolves to the private overload taking a Source; with no wrapped body an
            // empty Buffer is returned.
            bufferedSource = responseBody?.source()?.let { Okio.buffer(source(it)) } ?: Buffer()
        }
        return bufferedSource!!
    }

    /**
     * 读取
     */
    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)

                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // An unknown (-1) or zero length sends no progress. For example, 512 of 2048 bytes
                // gives 512*100/2048 = 25, computed in Long before toInt.
                if (bytesRead != -1L && contentLength() > 0) {
                    responseBody?.apply {
                        mDownloadHandler.onProgress((totalBytesRead * 100 / contentLength()).toInt())
                    }
                }
                return bytesRead
            }
        }
    }
}
