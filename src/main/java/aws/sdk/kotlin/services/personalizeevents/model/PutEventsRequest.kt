/*
 * Put-events input: events plus session, tracking and user ids, all optional.
 */
package aws.sdk.kotlin.services.personalizeevents.model

class PutEventsRequest(val eventList: List<Event>? = null, val sessionId: String? = null, val trackingId: String? = null, val userId: String? = null)
