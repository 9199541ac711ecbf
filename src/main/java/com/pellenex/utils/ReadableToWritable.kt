/*
 * Converts React Native bridge maps into plain Kotlin HashMaps and back, recursing into nested
 * maps; hashMapToWritableMap writes only Boolean, Double, String, HashMap and ArrayList values,
 * which are the kinds readableMapToHashMap produces, so the two work as a pair.
 */
package com.pellenex.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableMapKeySetIterator
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableMap

object ReadableToWritable {
  fun readableMapToHashMap(readableMap: ReadableMap): HashMap<String, Any> {
    val data: HashMap<String, Any> = HashMap()
    val iterator: ReadableMapKeySetIterator = readableMap.keySetIterator()
    while (iterator.hasNextKey()) {
      val key: String = iterator.nextKey()
      val type: ReadableType = readableMap.getType(key)
      when (type) {
        // Null entries are dropped, so the key is absent from the result rather than mapped to
        // null.
        ReadableType.Null -> {}
        ReadableType.Boolean -> data.put(key, readableMap.getBoolean(key))
        // Every number comes back as a Double, so an integer 3 from JavaScript becomes 3.0.
        ReadableType.Number -> data.put(key, readableMap.getDouble(key))
        ReadableType.String -> data.put(key, readableMap.getString(key) ?: "")
        ReadableType.Map -> data.put(key, readableMapToHashMap(readableMap.getMap(key)!!))
        ReadableType.Array -> data.put(key, readableMap.getArray(key)!!.toArrayList())
        else -> {}
      }
    }
    return data
  }

  fun hashMapToWritableMap(hashMap: HashMap<String, Any>): WritableMap {
    val writableMap = Arguments.createMap()

    // HashMap iteration
    for ((key, value) in hashMap) {
      // A value of any other type, such as Int or Long, matches no branch and is not written to
      // the result.
      when (value) {
        is Boolean -> writableMap.putBoolean(key, value)
        is Double -> writableMap.putDouble(key, value)
        is String -> writableMap.putString(key, value)
        is HashMap<*, *> -> writableMap.putMap(key, hashMapToWritableMap(value as HashMap<String, Any>))
        is ArrayList<*> -> writableMap.putArray(key, Arguments.fromList(value))
      }
    }

    return writableMap
  }

}
