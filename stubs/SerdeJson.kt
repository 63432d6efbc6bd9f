// Stand-in: JSON serde runtime.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import kotlinx.serialization.json.*

class JsonSerialName(val name: String) : FieldTrait

class JsonSerializer : Serializer {
    private var root: JsonElement? = null
    private var sink: (JsonElement) -> Unit = { root = it }
    private val SdkFieldDescriptor.name get() = (trait as JsonSerialName).name

    override fun writeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = sink(buildJsonObject {
        object : StructSerializer {
            override fun field(descriptor: SdkFieldDescriptor, value: String) { put(descriptor.name, value) }
            override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
                val outer = sink
                put(descriptor.name, buildJsonArray { sink = { add(it) }; ListSerializer { it.serialize(this@JsonSerializer) }.block() })
                sink = outer
            }
        }.block()
    })

    fun toByteArray() = root.toString().encodeToByteArray()
}
