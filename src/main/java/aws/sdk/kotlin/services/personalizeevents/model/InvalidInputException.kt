/*
 * Error type for invalid input, carrying only a message.
 */
package aws.sdk.kotlin.services.personalizeevents.model

class InvalidInputException(message: String?) : PersonalizeEventsException(message)
