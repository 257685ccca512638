// Stands in for kotlinx.serialization's KSerializer under the names the decompiled files give it
// (Serializer, SerializerSpec, TypeSerializer: the return types of the generated Companion.serializer()).
package unnamed

import kotlinx.serialization.KSerializer

interface Serializer<T> : KSerializer<T>
interface SerializerSpec<T> : KSerializer<T>
interface TypeSerializer<T> : KSerializer<T>
