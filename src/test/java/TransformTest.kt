/*
 * Exercises the serializer and deserializer directly, with no network. putEvents serializes a
 * fixed PutEventsRequest, and putItems wraps a status, body and headers into an HttpResponse and
 * deserializes it. The tests pin the request's method, path, content type and JSON, the empty
 * success result, and how error responses become exceptions; main prints one request and one
 * error.
 */
import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.services.personalizeevents.model.*
import aws.sdk.kotlin.services.personalizeevents.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.*

private fun putEvents() = runBlocking {
    // userId is left null, and the expected JSON below has no userId key; the second event has
    // only itemId.
    val request = PutEventsRequest(listOf(Event("click", "item-1"), Event(itemId = "item-2")), "s-1", "t-1")
    PutEventsOperationSerializer().serialize(ExecutionContext(), request)
}

private fun putItems(status: Int, body: String, vararg headers: Pair<String, String>) = runBlocking {
    val response = HttpResponse(HttpStatusCode(status), Headers(*headers), ByteArrayContent(body.encodeToByteArray()))
    PutItemsOperationDeserializer().deserialize(ExecutionContext(), response)
}

class TransformTest {
    @Test
    fun putEventsRequest() {
        val http = putEvents()
        val json = """{"eventList":[{"eventType":"click","itemId":"item-1"},{"itemId":"item-2"}],"sessionId":"s-1","trackingId":"t-1"}"""
        assertEquals("POST /events application/json $json", "${http.method} ${http.url.path} ${http.headers["content-type"]} ${http.body.bytes!!.decodeToString()}")
    }

    @Test
    fun putItemsResponse() {
        assertIs<PutItemsResponse>(putItems(200, ""))
    }

    @Test
    fun putItemsErrors() {
        // Only the text before ':' is expected as the error code.
        val headers = arrayOf("X-Amzn-ErrorType" to "InvalidInputException:http://example/", "X-Amzn-RequestId" to "r-1")
        val invalid = assertFailsWith<InvalidInputException> { putItems(400, """{"message":"itemId is empty"}""", *headers) }
        assertEquals("itemId is empty", invalid.message)
        assertEquals(ErrorDetails("InvalidInputException", "itemId is empty", "r-1"), invalid.errorDetails)
        // Without headers the code comes from __type, minus everything up to '#', so
        // ns#ThrottlingException gives ThrottlingException.
        val other = assertFailsWith<PersonalizeEventsException> { putItems(500, """{"__type":"ns#ThrottlingException","message":"slow down"}""") }
        assertEquals("PersonalizeEventsException slow down ThrottlingException", "${other::class.simpleName} ${other.message} ${other.errorDetails?.code}")
        // A non-JSON body should fail parsing, leaving no details but keeping the cause and the
        // response.
        val failed = assertFailsWith<PersonalizeEventsException> { putItems(502, "<html>") }
        assertEquals("Failed to parse response as 'restJson1' error", failed.message)
        assertTrue(failed.cause != null && failed.errorDetails == null && failed.protocolResponse != null)
    }
}

// The example that the README runs.
fun main() {
    val http = putEvents()
    println("${http.method} ${http.url.path} ${http.headers}\n${http.body.bytes!!.decodeToString()}")
    println(runCatching { putItems(400, """{"message":"itemId is empty"}""", "X-Amzn-ErrorType" to "InvalidInputException") }.exceptionOrNull())
}
