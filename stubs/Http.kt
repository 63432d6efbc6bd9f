// Stand-in: HTTP runtime.
package aws.smithy.kotlin.runtime.http

abstract class HttpBody(val bytes: ByteArray? = null) {
    object Empty : HttpBody()
}

/**
 * Only POST here, unlike HTTP's full method set.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

class Headers(vararg pairs: Pair<String, String>) : java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    init { putAll(pairs) }
    fun setMissing(name: String, value: String) { putIfAbsent(name, value) }
}

suspend fun HttpBody.readAll() = bytes
