/*
 * Turns a failed PutEvents HTTP response into a thrown exception. The body is read once and parsed
 * as a restJson1 error, and the error code picks the exception type. The buffered payload is
 * wrapped back into the response so the exception metadata can still refer to it.
 */
package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.personalizeevents.model.PersonalizeEventsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutEventsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The parser and the wrapped response both use these same buffered bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw PersonalizeEventsException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only "InvalidInputException" has its own exception type; any other code falls through to
    // PersonalizeEventsException carrying the parsed message.
    when (errorDetails.code) {
        "InvalidInputException" -> {
            throw InvalidInputExceptionDeserializer().deserialize(context, wrappedResponse).apply {
                setAseErrorMetadata(wrappedResponse, errorDetails)
            }
        }
    }
    throw PersonalizeEventsException(errorDetails.message).apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
