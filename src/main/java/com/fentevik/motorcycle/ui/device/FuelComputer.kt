package com.fentevik.motorcycle.ui.device

import android.content.Context

import cn.selrora.log.L

import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.widget.JsEngine

import io.reactivex.Maybe

import org.json.JSONObject

import java.util.Locale

private val logger = L.withTag("FuelComputer")

/**
 * Computes a device's fuel level: the device's fuel expression (JavaScript from the server) is
 * run on the fuel sensor readings `ad1` and `ad2` of its extra info and gives the level in percent.
 * Requests run one after another on one [JsEngine], whose WebView is created on first use, so call
 * from the main thread.
 */
class FuelComputer(context: Context) {
    private val appContext = context.applicationContext
    private val engine by lazy { JsEngine(appContext) }

    /** Waiting requests by key; a newer request with the same key replaces the waiting one. */
    private val pending = LinkedHashMap<Any, Request>()
    private var running: Request? = null

    private class Request(val js: String, val onResult: (Float) -> Unit, val onError: () -> Unit)

    /**
     * The fuel level in percent (0 to 100); completes empty when the device has no fuel expression
     * or readings, or the expression fails.
     */
    fun compute(device: Device): Maybe<Float> = Maybe.create { emitter ->
        if (!enqueue(Any(), device, { emitter.onSuccess(it) }, { emitter.onComplete() })) {
            emitter.onComplete()
        }
    }

    /**
     * Like [compute], with the result handed to [onResult]. While a request for [key] waits, a new
     * one for the same key takes its place, so only the latest device state is computed.
     */
    fun computeWithKey(device: Device, key: Any, onResult: (Float) -> Unit) {
        enqueue(key, device, onResult, {})
    }

    /**
     * "12.3L (45%)" when the tank size is known, else "45%".
     */
    fun formatPercent100(total: Float?, fuel100: Float): CharSequence {
        val percent = String.format(Locale.getDefault(), "%.0f%%", fuel100)
        return if (total != null && total > 0) {
            String.format(Locale.getDefault(), "%.1fL (%s)", total * fuel100 / 100f, percent)
        } else {
            percent
        }
    }

    private fun enqueue(key: Any, device: Device, onResult: (Float) -> Unit, onError: () -> Unit): Boolean {
        val expr = device.fuelExpr
        val extraInfo = device.extraInfo
        if (expr.isNullOrBlank() || extraInfo == null) {
            return false
        }
        val js = "(function(ad1, ad2){ return (" + expr + "); })(" +
                toJsNumber(extraInfo.fuelArg1) + ", " + toJsNumber(extraInfo.fuelArg2) + ")"
        pending.remove(key)
        pending[key] = Request(js, onResult, onError)
        next()
        return true
    }

    private fun next() {
        if (running != null) {
            return
        }
        val iterator = pending.values.iterator()
        if (!iterator.hasNext()) {
            return
        }
        val request = iterator.next()
        iterator.remove()
        running = request
        engine.compute(request.js, object : JsEngine.JsCallback {
            override fun onResult(result: String) {
                running = null
                val value = result.toFloatOrNull()
                if (value == null || value.isNaN()) {
                    logger.w { "not a number: $result" }
                    request.onError()
                } else {
                    request.onResult(value.coerceIn(0f, 100f))
                }
                next()
            }

            override fun onError(error: String) {
                running = null
                logger.w { "fuel expression failed: $error" }
                request.onError()
                next()
            }
        })
    }

    private fun toJsNumber(value: String?): String =
            if (value == null) "NaN" else "parseFloat(" + JSONObject.quote(value) + ")"
}
