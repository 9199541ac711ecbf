package com.brabera.standin

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.startup.InitializationProvider
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Stand-in, React Native host: plays the JavaScript side under Robolectric. It starts the app's
 * own Application, takes the packages from its React Native host, creates their modules and calls
 * `@ReactMethod`s by name as the bridge would, one call a line of the file named by `-Dcalls=`:
 * `Module.method [JSON arguments]` (the Promise is added). It prints how each call settled, each
 * event JS would receive and each activity or service the app asks Android to start, which it then
 * starts. `Device.walk [n]` plays the user taking n steps.
 * Run it as README says; without `-Dcalls` it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class JsHost {
  private val app = RuntimeEnvironment.getApplication()
  private val js = JsContext(app)
  private val stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
  private val timeoutMillis = (System.getProperty("calls.timeout") ?: "20000").toLong()

  @Test
  fun run() {
    val calls = System.getProperty("calls") ?: return
    System.setProperty("rook.server.url", standin.ServerStandIn().start())
    // What Android does at launch and Robolectric doesn't: androidx.startup's provider (WorkManager,
    // process lifecycle). The device's step detector is Robolectric's shadow sensor.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(stepDetector)
    val modules = createModules()
    js.onHostResume(Robolectric.buildActivity(Activity::class.java).setup().get())
    File(calls).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
      val target = line.substringBefore(' ')
      val args = JSONArray(line.substringAfter(' ', "[]"))
      if (target == "Device.walk") return@forEach walk(args.getInt(0))
      val module = modules[target.substringBefore('.')]
      val method = module?.javaClass?.methods?.firstOrNull {
        it.name == target.substringAfter('.') && it.isAnnotationPresent(ReactMethod::class.java)
      }
      if (method == null) {
        println("$target -> no such method")
        return@forEach
      }
      val promise = JsPromise()
      val params = method.parameterTypes.mapIndexed { i, type ->
        if (type == Promise::class.java) promise else toParameter(fromJson(args.opt(i)), type)
      }
      try {
        method.invoke(module, *params.toTypedArray())
      } catch (e: InvocationTargetException) {
        println("$target -> threw ${e.targetException}")
        return@forEach
      }
      if (Promise::class.java !in method.parameterTypes) {
        settle { true }
        println("$target -> returned")
      } else {
        val settled = settle { promise.result != null }
        println("$target -> ${if (settled) promise.result else "no answer"}")
      }
    }
    settle { true }
  }

  @Suppress("UNCHECKED_CAST")
  private fun createModules(): Map<String, NativeModule> {
    val host = (app as ReactApplication).reactNativeHost
    val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
    return (getPackages.invoke(host) as List<ReactPackage>)
      // React Native's own main package builds its modules lazily for its runtime: none is called here.
      .flatMap { runCatching { it.createNativeModules(js) }.getOrDefault(emptyList()) }
      .associateBy { it.name }
  }

  /** Runs the main looper until [done] or the timeout, printing what JS and Android see on the way. */
  private fun settle(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    do {
      step()
      if (done()) {
        repeat(5) { step() } // what the settled call set going: events, activities
        return true
      }
    } while (System.currentTimeMillis() < end)
    return false
  }

  @Suppress("UNCHECKED_CAST")
  private fun step() {
    shadowOf(Looper.getMainLooper()).idle()
    js.events.toList().also { js.events.clear() }.forEach { println(it) }
    startRequested("activity", { shadowOf(app).nextStartedActivity }) { type, intent ->
      Robolectric.buildActivity(type as Class<Activity>, intent).setup()
    }
    startRequested("service", { shadowOf(app).nextStartedService }) { type, intent ->
      Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1)
    }
    Thread.sleep(20)
  }

  /** `Device.walk [n]`: the user takes n steps; the step detector reports each one. */
  private fun walk(steps: Int) {
    val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    repeat(steps) {
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepDetector, floatArrayOf(1f)).build())
    }
    settle { true }
    println("Device.walk -> $steps steps")
  }

  /** Starts under Robolectric, as Android would, each activity or service the app asked for. */
  private fun startRequested(kind: String, next: () -> Intent?, start: (Class<*>, Intent) -> Unit) {
    while (true) {
      val intent = next() ?: return
      val name = intent.component?.className ?: intent.action
      println("$kind $name")
      val type = intent.component?.let { runCatching { Class.forName(it.className) }.getOrNull() } ?: continue
      runCatching { start(type, intent) }.onFailure { println("$kind $name failed: $it") }
    }
  }

  private fun toParameter(value: Any?, type: Class<*>): Any? = when (type) {
    Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number).toInt()
    Double::class.javaPrimitiveType, Double::class.javaObjectType -> (value as Number).toDouble()
    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value as Boolean
    String::class.java -> value?.toString()
    else -> value
  }
}
