// Stand-in: serde runtime.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { List, String }

interface FieldTrait

/**
 * kind is dropped here, while the library's descriptor keeps it as a property.
 */
class SdkFieldDescriptor(kind: SerialKind, val trait: FieldTrait)

class SdkObjectDescriptor(val fields: MutableList<SdkFieldDescriptor> = mutableListOf()) {
    fun field(field: SdkFieldDescriptor) { fields += field }
    companion object { fun build(block: SdkObjectDescriptor.() -> Unit) = SdkObjectDescriptor().apply(block) }
}

interface Serializer { fun writeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) }

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}

fun interface ListSerializer { fun serializeSdkSerializable(value: SdkSerializable) }

fun interface SdkSerializable { fun serialize(serializer: Serializer) }

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit) = SdkSerializable { serializeFn(it, this) }

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) = writeStruct(descriptor, block)
