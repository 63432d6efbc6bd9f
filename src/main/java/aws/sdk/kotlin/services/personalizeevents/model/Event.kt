/*
 * Holds one event's type and item id, both optional.
 */
package aws.sdk.kotlin.services.personalizeevents.model

class Event(val eventType: String? = null, val itemId: String? = null)
