package com.brabera.standin

import android.content.Context
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in, React Native host: the part JavaScript plays. React Native's JS runtime and bridge
 * need native libraries that do not load on the JVM, so this context hands the modules a
 * JavaScript side that records what JS would receive: every emitted event lands in [events].
 */
class JsContext(base: Context) : ReactApplicationContext(base) {
  val events = mutableListOf<String>()

  @Suppress("UNCHECKED_CAST")
  override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
    Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
      if (method.name == "emit") events.add("event ${args[0]} ${toJson(args[1])}")
      null
    } as T

  override fun hasActiveReactInstance(): Boolean = true

  override fun hasActiveCatalystInstance(): Boolean = true
}

/** Stand-in, React Native host: the promise JS hands a @ReactMethod; [result] holds how it settled. */
class JsPromise : Promise {
  @Volatile var result: String? = null
    private set

  override fun resolve(value: Any?) = settle("resolved ${toJson(value)}")
  override fun reject(code: String?, message: String?) = settle("rejected $code: $message")
  override fun reject(code: String?, throwable: Throwable?) = reject(code, throwable?.message)
  override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(code, message ?: throwable?.message)
  override fun reject(throwable: Throwable) = reject(throwable.javaClass.simpleName, throwable.message)
  override fun reject(throwable: Throwable, userInfo: WritableMap?) = reject(throwable)
  override fun reject(code: String?, userInfo: WritableMap) = reject(code, null as String?)
  override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap?) = reject(code, throwable)
  override fun reject(code: String?, message: String?, userInfo: WritableMap) = reject(code, message)
  override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) =
    reject(code, message, throwable)
  @Deprecated("React Native's own deprecation") override fun reject(message: String) = reject(null as String?, message)

  private fun settle(text: String) {
    if (result == null) result = text
  }
}

/** Calls a @ReactMethod with a new promise and runs the main looper until it settles (2 s at most). */
fun call(job: (JsPromise) -> Unit): String? {
  val promise = JsPromise().also(job)
  repeat(100) {
    shadowOf(Looper.getMainLooper()).idle()
    promise.result?.let { return it }
    Thread.sleep(20)
  }
  return promise.result
}

/** JSON text of what JS would receive. */
fun toJson(value: Any?): String = when (value) {
  is String -> JSONObject.quote(value)
  else -> plain(value).toString()
}

// Nested maps and arrays stay React Native's own types inside toHashMap/toArrayList.
private fun plain(value: Any?): Any? = when (value) {
  null -> JSONObject.NULL
  is ReadableMap -> plain(value.toHashMap())
  is ReadableArray -> plain(value.toArrayList())
  is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), plain(v)) } }
  is List<*> -> JSONArray(value.map(::plain))
  else -> value
}

/** JS values from JSON, as the bridge hands them to Java: objects become ReadableMaps. */
fun fromJson(value: Any?): Any? = when (value) {
  is JSONObject -> JavaOnlyMap().also { map ->
    value.keys().forEach { key -> putIn(map, key, fromJson(value.get(key))) }
  }
  is JSONArray -> JavaOnlyArray.from((0 until value.length()).map { fromJson(value.get(it)) })
  JSONObject.NULL -> null
  else -> value
}

private fun putIn(map: JavaOnlyMap, key: String, value: Any?) = when (value) {
  null -> map.putNull(key)
  is Boolean -> map.putBoolean(key, value)
  is Int -> map.putInt(key, value)
  is Number -> map.putDouble(key, value.toDouble())
  is String -> map.putString(key, value)
  is JavaOnlyMap -> map.putMap(key, value)
  is JavaOnlyArray -> map.putArray(key, value)
  else -> map.putString(key, value.toString())
}
