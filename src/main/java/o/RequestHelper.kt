package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one curbside API call for the repositories: the call and its side effect (sessionCleaner) on the IO
 * dispatcher, then the callback on the main thread with the mapped data of a success, or with the error.
 */
object RequestHelper {
    fun <T, R> execute(
        context: Context,
        apiCall: () -> Result<T>,
        dataMapper: (T) -> R?,
        sessionCleaner: (Result<T>) -> Unit,
        callback: ((R?, MessageThread?) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            var data: R? = null
            var error: MessageThread? = null
            if (!context.isNetworkConnected()) {
                error = MessageThread(MessageType.FAILED, -1, mapOf("network" to listOf("No network connection")))
            } else {
                val result = apiCall()
                sessionCleaner(result)
                if (result is SuccessResult) {
                    data = dataMapper(result.data)
                } else if (result is ErrorResult) {
                    error = MessageThread(MessageType.FAILED, result.code, result.errors ?: emptyMap())
                }
            }
            withContext(Dispatchers.Main) {
                callback?.invoke(data, error)
            }
        }
    }
}
