/*
 * Builds the HTTP request for PutEvents: a POST to /events whose body is a JSON object built from
 * the request's fields. The serializer class sets the method, path and body.
 * serializePutEventsOperationBody writes the input using the field descriptors declared at the
 * bottom of the file, which supply the JSON key names.
 */
package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.services.personalizeevents.model.PutEventsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutEventsOperationSerializer : HttpSerialize<PutEventsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/events"
        }
        builder.body = ByteArrayContent(serializePutEventsOperationBody(context, input))
        // A ByteArrayContent body is never HttpBody.Empty, so this always applies; setMissing sets
        // Content-Type to application/json only if no Content-Type header is already present.
        builder.body.takeIf { it !is HttpBody.Empty }?.let { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

internal fun serializePutEventsOperationBody(context: ExecutionContext, input: PutEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor registers all four fields, but the JSON keys are written in the order of the
    // statements below, with eventList first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTLIST_DESCRIPTOR)
        field(SESSIONID_DESCRIPTOR)
        field(TRACKINGID_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key does not appear in the JSON. An empty eventList
        // still produces an empty array, and each event is written through serializeEventDocument.
        input.eventList?.let { eventList ->
            listField(EVENTLIST_DESCRIPTOR) {
                for (event in eventList) {
                    serializeSdkSerializable(event.asSdkSerializable(::serializeEventDocument))
                }
            }
        }
        input.sessionId?.let { field(SESSIONID_DESCRIPTOR, it) }
        input.trackingId?.let { field(TRACKINGID_DESCRIPTOR, it) }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val EVENTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventList"))

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))

private val TRACKINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackingId"))

private val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
