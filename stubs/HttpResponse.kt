// Stand-in: HTTP response runtime.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.*

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
