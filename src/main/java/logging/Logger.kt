/*
 * Writes debug and error messages to Logcat under one tag; a null message prints as "null".
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "DrawStepByStep"

    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }
}
