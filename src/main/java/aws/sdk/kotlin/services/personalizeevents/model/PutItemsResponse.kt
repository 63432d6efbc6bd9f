/*
 * Empty result of put items; only its Builder can create one.
 */
package aws.sdk.kotlin.services.personalizeevents.model

class PutItemsResponse private constructor() {
    class Builder { fun build() = PutItemsResponse() }
}
