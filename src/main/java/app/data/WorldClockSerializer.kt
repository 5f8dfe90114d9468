package app.data

import ld.e_2
import pd.e1_2
import pd.t0_2
import pd.z_2

object WorldClockSerializer : z_2<WorldClock> {
    private val descriptor: nd.f_2 = t0_2(
        "com.lanravo.weekdayutccomp.utils.WorldClock", this, 3
    ).apply {
        // Unlike the price fields, all three are declared with false, and WorldClock checks that
        // each one is present.
        l("zoneId", false)
        l("cityId", false)
        l("cityName", false)
    }

    override fun c(encoder: rd.n_2, value: WorldClock) {
        val descriptor = descriptor
        val output = encoder.a(descriptor)
        // Every field is always written, with no skipping for defaults.
        output.v(descriptor, 0, value.zoneId)
        output.v(descriptor, 1, value.cityId)
        output.v(descriptor, 2, value.cityName)
        output.w(descriptor)
    }

    override fun a(decoder: od.b_2): WorldClock {
        val descriptor = descriptor
        val input = decoder.q(descriptor)
        var zoneId: String? = null; var cityId: String? = null; var cityName: String? = null
        // Bits 1, 2 and 4 in seen track zoneId, cityId and cityName. WorldClock rejects any mask
        // other than 7.
        var reading = true; var seen = 0
        while (reading) {
            val index = input.j(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> { zoneId = input.o(descriptor, 0); seen = seen or 1 }
                1 -> { cityId = input.o(descriptor, 1); seen = seen or 2 }
                2 -> { cityName = input.o(descriptor, 2); seen = seen or 4 }
                else -> throw e_2(index)
            }
        }
        input.i(descriptor)
        return WorldClock(seen, zoneId, cityId, cityName)
    }

    override fun b(): Array<ld.a_2<*>> {
        return arrayOf(e1_2.a, e1_2.a, e1_2.a)
    }

    override fun d(): nd.f_2 = descriptor
}
