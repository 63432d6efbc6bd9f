/*
 * Writes one Event as a JSON object. A descriptor listing both fields is built on each call, and
 * each non-null property is then written under its JSON name.
 */
package aws.sdk.kotlin.services.personalizeevents.transform

import aws.sdk.kotlin.services.personalizeevents.model.Event
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEventDocument(serializer: Serializer, input: Event) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTTYPE_DESCRIPTOR)
        field(ITEMID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nulls are skipped rather than written as null, so Event(itemId = "item-2") gives
        // {"itemId":"item-2"}.
        input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it) }
        input.itemId?.let { field(ITEMID_DESCRIPTOR, it) }
    }
}

private val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventType"))

private val ITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("itemId"))
