/*
 * Checks that Moshi's adapter for DataSourceSvModel round-trips the server's field names,
 * including authorization_url, and rejects JSON that lacks a required field.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class DataSourceSvModelJsonAdapterTest {

  private val adapter = Moshi.Builder().build().adapter(DataSourceSvModel::class.java)

  @Test
  fun readsAndWritesServerNames() {
    val json = """{"name":"Garmin","description":"d","image":"i","connected":true,"authorization_url":null}"""
    val model = adapter.fromJson(json)!!
    assertEquals(DataSourceSvModel("Garmin", "d", "i", true, null), model)
    assertEquals(model, adapter.fromJson(adapter.toJson(model)))
  }

  @Test(expected = JsonDataException::class)
  fun rejectsMissingRequiredField() {
    // The description key is missing, so parsing throws JsonDataException.
    adapter.fromJson("""{"name":"Garmin","image":"i","connected":true}""")
  }
}
