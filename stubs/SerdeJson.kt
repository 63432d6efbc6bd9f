// Stand-in: JSON serde runtime.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import kotlinx.serialization.json.*

class JsonSerialName(val name: String) : FieldTrait

class JsonSerializer : Serializer {
    private var root: JsonElement? = null
    private var sink: (JsonElement) -> Unit = { root = it }

    override fun writeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = sink(buildJsonObject {
        fun key(field: SdkFieldDescriptor) = (field.trait as JsonSerialName).name.also { require(field in descriptor.fields) }
        object : StructSerializer {
            override fun field(descriptor: SdkFieldDescriptor, value: String) { put(key(descriptor), value) }
            override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
                val outer = sink
                put(key(descriptor), buildJsonArray { sink = { add(it) }; ListSerializer { it.serialize(this@JsonSerializer) }.block() })
                sink = outer
            }
        }.block()
    })

    fun toByteArray() = root.toString().encodeToByteArray()
}
