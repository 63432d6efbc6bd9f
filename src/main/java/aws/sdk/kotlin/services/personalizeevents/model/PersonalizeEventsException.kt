/*
 * Base error for this service, built on the SDK's service exception.
 */
package aws.sdk.kotlin.services.personalizeevents.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

open class PersonalizeEventsException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
