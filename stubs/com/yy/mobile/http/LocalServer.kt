package com.yy.mobile.http

import com.sun.net.httpserver.HttpServer
import com.yy.mobile.util.log.MLog
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the backend servers: one small HTTP server on localhost. It answers each path
 * with the body that a run or a test gives it ([serve], [serveDir]) or with a handler that keeps
 * the state of a request that changes state ([handle], the teen-mode server [YoungModeServer]) or
 * with a file's bytes ([serveBytes], e.g. an image); other paths get 404. [start] points the HTTP
 * stand-in at it through the setting `yy.http.server`.
 */
object LocalServer {
    class Req(val method: String, val path: String, val params: Map<String, String>)

    private const val TAG = "LocalServer"
    private val handlers = ConcurrentHashMap<String, (Req) -> String>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    val requests = CopyOnWriteArrayList<Req>()
    private var server: HttpServer? = null

    @Synchronized
    fun start(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("localhost", 0), 0).also { s ->
            s.createContext("/") { exchange ->
                val query = listOfNotNull(exchange.requestURI.rawQuery,
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8).takeIf { it.isNotEmpty() })
                val req = Req(exchange.requestMethod, exchange.requestURI.path, parse(query.joinToString("&")))
                requests.add(req)
                val handler = handlers[req.path]
                val file = files[req.path]
                val body = file ?: (handler?.invoke(req) ?: "").toByteArray()
                val found = handler != null || file != null
                MLog.info(TAG, "${req.method} ${req.path} ${req.params} -> ${if (found) 200 else 404}")
                if (file == null) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(if (found) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            s.start()
            server = s
            YoungModeServer.install()
        }
        val base = "http://localhost:${running.address.port}"
        System.setProperty("yy.http.server", base)
        return base
    }

    fun serve(path: String, body: String) {
        handlers[path] = { body }
    }

    fun serveBytes(path: String, bytes: ByteArray) {
        files[path] = bytes
    }

    fun handle(path: String, handler: (Req) -> String) {
        handlers[path] = handler
    }

    /** Serves each file under [dir]: `dir/a/b.json` answers the path `/a/b`. */
    fun serveDir(dir: File) {
        dir.walkTopDown().filter { it.isFile && it.name.endsWith(".json") }.forEach {
            serve("/" + it.relativeTo(dir).path.removeSuffix(".json"), it.readText())
        }
    }

    private fun parse(query: String): Map<String, String> = query.split("&").filter { it.isNotEmpty() }
        .associate { pair ->
            val (k, v) = (pair.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
}
