/*
 * Builds and caches Retrofit instances that parse JSON with the shared Gson below and return
 * RxJava2 types. getRetrofit picks a provider, then finds or builds the Retrofit for that base URL
 * and provider. client turns the provider's timeouts, cookie jar, handler and interceptors into
 * its OkHttp client. registerProvider must run before any getRetrofit call that passes no
 * provider.
 */
package com.obdanex.jwork.helper.network

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.obdanex.jwork.helper.json.MapDeserializerDoubleAsIntFix
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit per base URL and provider, its OkHttp client configured by a NetProvider: the provider given, or
 * the one registered for the whole app.
 */
object NetMgr {
    private var commonProvider: NetProvider? = null
    /**
     * The key is the base URL and provider together, so one URL used with two providers gets two
     * clients. Entries are never removed.
     */
    private val retrofitMap = HashMap<Pair<String, NetProvider>, Retrofit>()

    // JSON objects read as Map<String, Any> keep whole numbers as Int/Long instead of Double.
    private val gson = GsonBuilder().registerTypeAdapter(
        TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type,
        MapDeserializerDoubleAsIntFix()
    ).create()

    fun registerProvider(provider: NetProvider) {
        commonProvider = provider
    }

    @Synchronized
    fun getRetrofit(baseUrl: String, provider: NetProvider? = null): Retrofit {
        // An explicit provider wins over the registered one. With neither, the call throws
        // IllegalStateException.
        val p = provider ?: commonProvider ?: throw IllegalStateException("no NetProvider registered")
        return retrofitMap.getOrPut(baseUrl to p) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client(p))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    private fun client(provider: NetProvider): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.configConnectTimeoutSecs(), TimeUnit.SECONDS)
            .readTimeout(provider.configReadTimeoutSecs(), TimeUnit.SECONDS)
            .writeTimeout(provider.configWriteTimeoutSecs(), TimeUnit.SECONDS)
            .cookieJar(provider.configCookie() ?: CookieJar.NO_COOKIES)
            .addInterceptor(NetInterceptor(provider.configHandler()))
        // The handler interceptor is added before the provider's own, so it runs first. Null
        // entries are skipped.
        provider.configInterceptors().forEach { if (it != null) builder.addInterceptor(it) }
        // configHttps gets the builder last, so it can change anything set above.
        provider.configHttps(builder)
        return builder.build()
    }
}
