package com.yy.mobile.http

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the teen-mode (adolescent) server, on the server stand-in: it keeps, per uid,
 * whether teen mode is open and its password. Open sets the password, quit (with the password)
 * clears it, check compares, changePwd replaces it when the old one ("op") is right; get answers
 * the state.
 */
internal object YoungModeServer {
    private const val BASE = "/mobyy/adolescent"
    private class Teen(var state: Boolean = false, var password: String = "")

    private val users = ConcurrentHashMap<String, Teen>()
    private val gson = Gson()

    private fun answer(ok: Boolean, data: Any? = null) =
        gson.toJson(mapOf("code" to if (ok) 0 else 1, "message" to if (ok) "success" else "wrong password", "data" to data))

    fun install() {
        fun teen(req: LocalServer.Req) = users.getOrPut(req.params["uid"].orEmpty()) { Teen() }
        fun right(req: LocalServer.Req, key: String = "password") = teen(req).run { state && password == req.params[key] }
        LocalServer.handle("$BASE/open") { req -> teen(req).run { state = true; password = req.params["password"].orEmpty() }; answer(true) }
        LocalServer.handle("$BASE/quit") { req -> right(req).also { if (it) users.remove(req.params["uid"].orEmpty()) }.let(::answer) }
        LocalServer.handle("$BASE/check") { req -> answer(right(req)) }
        LocalServer.handle("$BASE/changePwd") { req ->
            right(req, "op").also { if (it) teen(req).password = req.params["password"].orEmpty() }.let(::answer)
        }
        LocalServer.handle("$BASE/get") { req ->
            teen(req).let { answer(true, mapOf("uid" to req.params["uid"]?.toLongOrNull(), "state" to it.state, "password" to it.password)) }
        }
    }
}
