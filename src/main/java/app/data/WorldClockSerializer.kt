/*
 * Implements kotlinx.serialization for WorldClock through the library's internal serializer
 * classes, which the file-level suppress and opt-in expose. All three string elements are required
 * and always written in index order; decoding collects them in any order into nullable locals plus
 * a bit mask, and the WorldClock secondary constructor rejects the result unless all three
 * arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object WorldClockSerializer : GeneratedSerializer<WorldClock> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lanravo.weekdayutccomp.utils.WorldClock", this, 3
    ).apply {
        // false makes the element required, so the descriptor can name it when it is missing.
        addElement("zoneId", false)
        addElement("cityId", false)
        addElement("cityName", false)
    }

    override fun serialize(encoder: Encoder, value: WorldClock) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.zoneId)
        output.encodeStringElement(descriptor, 1, value.cityId)
        output.encodeStringElement(descriptor, 2, value.cityName)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WorldClock {
        val input = decoder.beginStructure(descriptor)
        // These stay null until read; a repeated element overwrites the earlier value, and the
        // mask alone decides completeness.
        var zoneId: String? = null; var cityId: String? = null; var cityName: String? = null
        var reading = true; var seen = 0
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            // -1 ends the loop; any other unknown index throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> { zoneId = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { cityId = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { cityName = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, reading only zoneId and cityName gives seen = 5, which the constructor
        // refuses.
        return WorldClock(seen, zoneId, cityId, cityName)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }
}
