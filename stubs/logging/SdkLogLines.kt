// Stand-in for the identity check SDK's log lines under the package its files import them from.
package logging

import android.util.Log
import com.ixrevan.log.LogManager

fun LogManager.info(tag: String, message: String) { Log.i(tag, message) }

fun LogManager.debug(tag: String, message: String) { Log.d(tag, message) }
