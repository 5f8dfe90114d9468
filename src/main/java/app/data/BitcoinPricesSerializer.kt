/*
 * Implements kotlinx.serialization for BitcoinPrices using the library's internal serializer
 * classes, which the file-level suppress and opt-in make reachable. Three optional float elements,
 * last, high and low, sit at indices 0, 1 and 2; serialize skips zeros, and deserialize accepts
 * elements in any order, recording each one in a bit mask handed to the BitcoinPrices constructor
 * with the values. The descriptor indices, the decode branches and childSerializers order must
 * stay aligned.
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
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BitcoinPricesSerializer : GeneratedSerializer<BitcoinPrices> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lanravo.weekdayutccomp.utils.BitcoinPrices", this, 3
    ).apply {
        // The true flag marks each element optional, so input lacking it still decodes.
        addElement("last", true)
        addElement("high", true)
        addElement("low", true)
    }

    override fun serialize(encoder: Encoder, value: BitcoinPrices) {
        val low = value.low
        val high = value.high
        val last = value.last
        val output = encoder.beginStructure(descriptor)
        // A zero value is left out unless shouldEncodeElementDefault() returns true. Float.compareTo
        // treats -0.0 and NaN as different from 0.0, so those values are written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || last.compareTo(0.0f) != 0) {
            output.encodeFloatElement(descriptor, 0, last)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || high.compareTo(0.0f) != 0) {
            output.encodeFloatElement(descriptor, 1, high)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || low.compareTo(0.0f) != 0) {
            output.encodeFloatElement(descriptor, 2, low)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BitcoinPrices {
        val input = decoder.beginStructure(descriptor)
        // seen gets bit 1, 2 or 4 per element read; input with only last and low gives 5, and high
        // stays 0f.
        var reading = true; var low = 0f; var seen = 0; var last = 0f; var high = 0f
        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            when (index) {
                -1 -> reading = false
                0 -> { last = input.decodeFloatElement(descriptor, 0); seen = seen or 1 }
                1 -> { high = input.decodeFloatElement(descriptor, 1); seen = seen or 2 }
                2 -> { low = input.decodeFloatElement(descriptor, 2); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BitcoinPrices(seen, last, high, low)
    }

    /**
     * Same order as the element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(FloatSerializer, FloatSerializer, FloatSerializer)
    }
}
