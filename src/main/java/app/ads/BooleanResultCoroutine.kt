package app.ads

import app.tasks.connectivityCheck
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun booleanResultCoroutine(ref: Ref.BooleanRef) {
    // Runs connectivityCheck on the IO dispatcher and stores its result in ref.
    ref.element = withContext(Dispatchers.IO, connectivityCheck())
}

class BooleanResultCoroutine(private val ref: Ref.BooleanRef, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = booleanResultCoroutine(ref)
}
