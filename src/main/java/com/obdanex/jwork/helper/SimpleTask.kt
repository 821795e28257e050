/*
 * Runs work off the main thread, then hands its result or error back on the main thread, passing
 * the same args to each step.
 */
package com.obdanex.jwork.helper

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs [onExecute] on a background thread, then [onExecuted] (or [onException]) and
 * [onPostExecute] on the main thread, with the same [Bundle] of arguments.
 */
abstract class SimpleTask<T> {

    fun execute(context: Context, args: Bundle) {
        // The executor lives in the companion, so every SimpleTask shares it and tasks run one at
        // a time in submission order.
        executor.submit {
            var result: T? = null
            var error: Throwable? = null
            try {
                result = onExecute(context, args)
            } catch (ex: Throwable) {
                // Any Throwable is caught, errors included, and handed to onException.
                error = ex
            }
            main.post {
                if (error == null) onExecuted(args, result) else onException(args, error)
                // Runs after either outcome.
                onPostExecute(args)
            }
        }
    }

    protected abstract fun onExecute(context: Context, args: Bundle): T?

    protected abstract fun onExecuted(args: Bundle, data: T?)

    protected abstract fun onException(args: Bundle, ex: Throwable?)

    protected open fun onPostExecute(args: Bundle) {}

    companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        /**
         * The Handler is bound to the main looper, so posted blocks run on the main thread.
         */
        private val main = Handler(Looper.getMainLooper())
    }
}
