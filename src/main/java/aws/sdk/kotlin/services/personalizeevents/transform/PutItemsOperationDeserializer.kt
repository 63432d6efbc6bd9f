/*
 * Turns a PutItems HTTP response into a PutItemsResponse. A non-success status is thrown as an
 * error; otherwise an empty response is built without reading the body.
 */
package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.services.personalizeevents.model.PutItemsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutItemsOperationDeserializer : HttpDeserialize<PutItemsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutItemsResponse {
        if (!response.status.isSuccess()) throwPutItemsError(context, response)

        return PutItemsResponse.Builder().build()
    }
}

/**
 * PutItems reuses the PutEvents error parsing and exception mapping unchanged.
 */
internal suspend fun throwPutItemsError(context: ExecutionContext, response: HttpResponse): Nothing = throwPutEventsError(context, response)
