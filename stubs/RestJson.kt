// Stand-in: restJson1 error runtime.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import kotlinx.serialization.json.*

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { Json.parseToJsonElement(it.decodeToString()).jsonObject }
        fun read(vararg keys: String) = keys.firstNotNullOfOrNull { body?.get(it)?.jsonPrimitive?.content }
        val code = headers["X-Amzn-ErrorType"] ?: read("code", "__type")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), read("message", "Message"), headers["X-Amzn-RequestId"])
    }
}
