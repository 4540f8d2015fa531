package app.ads

import app.tasks.ioBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun booleanResultCoroutine(ref: Ref.ObjectRef<Boolean>) {
    // Runs ioBlock on the IO dispatcher and stores its result in ref.
    ref.element = withContext(Dispatchers.IO, ioBlock())
}
