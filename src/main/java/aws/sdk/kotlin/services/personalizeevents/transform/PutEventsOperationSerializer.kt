package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.services.personalizeevents.model.PutEventsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class PutEventsOperationSerializer : HttpSerialize<PutEventsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/events"
        }
        // The JSON body is built in full before being attached as a byte array.
        builder.body = ByteArrayContent(serializePutEventsOperationBody(context, input))
        // setMissing keeps any Content-Type a caller already set; JSON is only the fallback.
        builder.body.takeIf { it !is HttpBody.Empty }?.let { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}
