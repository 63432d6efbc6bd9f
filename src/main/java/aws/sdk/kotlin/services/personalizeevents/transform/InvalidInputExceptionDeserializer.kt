/*
 * Turns an error HTTP response into an InvalidInputException. The whole body is read, and
 * RestJsonErrorDeserializer takes the error details from the headers and the JSON body. Only the
 * message is passed into the exception.
 */
package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.personalizeevents.model.InvalidInputException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidInputExceptionDeserializer : HttpDeserialize<InvalidInputException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidInputException =
        InvalidInputException(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}
