// Stand-in: restJson1 error runtime.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import kotlinx.serialization.json.*

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { Json.parseToJsonElement(it.decodeToString()).jsonObject }
        fun read(key: String) = body?.get(key)?.jsonPrimitive?.content
        val code = headers["X-Amzn-ErrorType"] ?: read("__type")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), read("message"), headers["X-Amzn-RequestId"])
    }
}
