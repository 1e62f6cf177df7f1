/*
 * Turns a view's clicks into a Flow emitting Unit per click.
 */
package app.ui.clicks

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    val listener = View.OnClickListener { trySend(Unit) }
    setOnClickListener(listener)

    // Removes the listener when collection stops.
    awaitClose { setOnClickListener(null) }
}
