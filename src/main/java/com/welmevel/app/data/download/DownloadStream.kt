package com.welmevel.app.data.download

import java.io.File
import java.io.IOException
import http.HttpClient
import okhttp3.Request

/**
 * Blocking GET of [url] into [destination]. A status outside 2xx throws an IOException naming the
 * code. [onProgress] gets each new whole percent when the length is known.
 */
fun downloadStream(destination: File, url: String, client: HttpClient, onProgress: (Int) -> Unit) {
    client.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for download")
        val body = response.body ?: throw IOException("Empty response body")
        val total = body.contentLength()
        var done = 0L
        var reported = -1
        body.byteStream().use { input ->
            destination.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        val percent = (done * 100 / total).toInt()
                        if (percent != reported) {
                            reported = percent
                            onProgress(percent)
                        }
                    }
                }
            }
        }
    }
}
