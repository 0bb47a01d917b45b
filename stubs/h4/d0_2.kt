package h4

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Stand-in: kotlinx.coroutines.Job under an obfuscated name, wrapping a real job; a is cancel. */
class d0_2(job: Job) : Job by job {
    fun a(cause: CancellationException?) = cancel(cause)
}
