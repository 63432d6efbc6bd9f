package aws.sdk.kotlin.services.personalizeevents.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutItemsError(context: ExecutionContext, response: HttpResponse): Nothing = throwPutEventsError(context, response)
