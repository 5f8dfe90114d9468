package app.data

import pd.r0_2

data class WorldClock(
    val zoneId: String,
    val cityId: String,
    val cityName: String,
) {
    /**
     * The mask check runs before any !!, because the first argument is evaluated first. For
     * example, seen = 5 means cityId was missing.
     */
    constructor(seen: Int, zoneId: String?, cityId: String?, cityName: String?) : this(
        run {
            // all three fields are required
            if (7 != (seen and 7)) {
                r0_2.e(seen, 7, WorldClockSerializer.d())
            }
            zoneId!!
        },
        cityId!!,
        cityName!!,
    )

    companion object;
}
