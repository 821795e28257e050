// Stands in for Koin 1.0's org.koin.android.logger.AndroidLogger (Koin's log lines to logcat).
package org.koin.android.logger

import android.util.Log

class AndroidLogger {
    fun log(msg: String) = Log.i("KOIN", msg)
}
