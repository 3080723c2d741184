package com.yy.mobile.http

import android.os.Handler
import android.os.Looper
import com.google.gson.reflect.TypeToken
import com.yy.mobile.util.log.MLog
import io.reactivex.Single
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Stand-in for the SDK's HTTP request manager, on OkHttp. With the setting `yy.http.server`
 * (a system property such as `http://localhost:8080`) every request goes to that server, path and
 * query kept: that is how runs and tests reach the server stand-in instead of the placeholder hosts.
 */
class RequestManager private constructor() {

    private val client = OkHttpClient.Builder().addInterceptor(ROUTE).build()
    private val main = Handler(Looper.getMainLooper())

    private fun url(url: String, param: RequestParam?): HttpUrl {
        val builder = HttpUrl.get(url).newBuilder()
        param?.urlParams?.forEach { (k, v) -> builder.addQueryParameter(k, v) }
        return builder.build()
    }

    private fun call(request: Request, onBody: (String) -> Unit, onError: (Exception) -> Unit) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onError(e)
            override fun onResponse(call: Call, response: Response) {
                val body = response.body()?.string() ?: ""
                if (response.isSuccessful) onBody(body) else onError(IOException("HTTP ${response.code()}: $body"))
            }
        })
    }

    private fun getString(url: String, param: RequestParam?): Single<String> = Single.create { e ->
        call(Request.Builder().url(url(url, param)).build(), { e.onSuccess(it) }, { e.tryOnError(it) })
    }

    /** A GET whose body reaches [listener] (or the failure [errorListener]) on the main thread. */
    fun submitStringQueryRequest(url: String, param: RequestParam?, listener: ResponseListener<String?>, errorListener: ResponseErrorListener) {
        MLog.info(TAG, "GET $url $param")
        call(Request.Builder().url(url(url, param)).build(),
            { body -> main.post { listener.onResponse(body) } },
            { error -> main.post { errorListener.onErrorResponse(error) } })
    }

    fun <T> get(url: String, param: RequestParam?, parser: ResponseParser<String, T>): Single<T> =
        getString(url, param).map { parser.parse(it) }

    fun <T> getNetData(url: String, param: RequestParam?, cls: Class<T>): Single<BaseNetData<T>> =
        getString(url, param).map { parse<T>(it, envelope(cls)) }

    fun <T> postNetData(url: String, param: RequestParam?, cls: Class<T>): Single<BaseNetData<T>> = Single.create<String> { e ->
        MLog.info(TAG, "POST $url $param")
        val form = FormBody.Builder()
        param?.urlParams?.forEach { (k, v) -> form.add(k, v ?: "") }
        call(Request.Builder().url(url).post(form.build()).build(), { e.onSuccess(it) }, { e.tryOnError(it) })
    }.map { parse<T>(it, envelope(cls)) }

    fun <T> parse(body: String, type: Type): BaseNetData<T> = BaseNetDataUtil.getMGson().fromJson(body, type)

    private fun envelope(cls: Class<*>): Type = TypeToken.getParameterized(BaseNetData::class.java, cls).type

    @PublishedApi
    internal fun getStringForExtension(url: String, param: RequestParam?) = getString(url, param)

    companion object {
        private const val TAG = "RequestManager"
        /** Sends each request to the server that the setting `yy.http.server` names, if any. */
        @JvmField
        val ROUTE = Interceptor { chain ->
            val server = System.getProperty("yy.http.server")
            val request = chain.request()
            if (server.isNullOrEmpty()) {
                chain.proceed(request)
            } else {
                val base = HttpUrl.get(server)
                val routed = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
                chain.proceed(request.newBuilder().url(routed).build())
            }
        }

        private val INSTANCE = RequestManager()

        @JvmStatic
        fun instance() = INSTANCE
    }
}

/** A GET whose body is read as a `BaseNetData<T>` envelope. */
inline fun <reified T> RequestManager.simpleGetNetData(url: String, param: RequestParam?): Single<BaseNetData<T>> =
    getStringForExtension(url, param).map { parse<T>(it, object : TypeToken<BaseNetData<T>>() {}.type) }
