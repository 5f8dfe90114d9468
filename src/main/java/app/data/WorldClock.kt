/*
 * Holds a time zone id with a city id and name, coded by WorldClockSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WorldClockSerializer::class)
data class WorldClock(
    val zoneId: String,
    val cityId: String,
    val cityName: String,
) {
    /**
     * Built by the serializer: seen = 5, for example, lacks bit 2 for cityId and throws before any
     * !! is reached.
     */
    constructor(seen: Int, zoneId: String?, cityId: String?, cityName: String?) : this(
        kotlin.run {
            // all three fields are required
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, WorldClockSerializer.descriptor)
            }
            zoneId!!
        },
        cityId!!,
        cityName!!,
    )

    companion object;
}
