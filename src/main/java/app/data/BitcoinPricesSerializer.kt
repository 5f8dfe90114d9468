package app.data

import ld.e_2
import pd.t0_2
import pd.y_2
import pd.z_2

/**
 * Field indices 0, 1 and 2 map to last, high and low in both directions.
 */
object BitcoinPricesSerializer : z_2<BitcoinPrices> {
    private val descriptor: nd.f_2 = t0_2(
        "com.lanravo.weekdayutccomp.utils.BitcoinPrices", this, 3
    ).apply {
        l("last", true)
        l("high", true)
        l("low", true)
    }

    override fun c(encoder: rd.n_2, value: BitcoinPrices) {
        val low = value.low
        val high = value.high
        val last = value.last
        val descriptor = descriptor
        val output = encoder.a(descriptor)
        // A zero value is left out unless x() returns true. Float.compareTo treats -0.0 and NaN as
        // different from 0.0, so those values are written.
        if (output.x(descriptor) || last.compareTo(0.0f) != 0) {
            output.i(descriptor, 0, last)
        }
        if (output.x(descriptor) || high.compareTo(0.0f) != 0) {
            output.i(descriptor, 1, high)
        }
        if (output.x(descriptor) || low.compareTo(0.0f) != 0) {
            output.i(descriptor, 2, low)
        }
        output.w(descriptor)
    }

    override fun a(decoder: od.b_2): BitcoinPrices {
        val descriptor = descriptor
        val input = decoder.q(descriptor)
        // Bits 1, 2 and 4 in seen record which of last, high and low were read. Fields that were
        // never read stay 0.
        var reading = true; var low = 0f; var seen = 0; var last = 0f; var high = 0f
        while (reading) {
            val index = input.j(descriptor)
            // Index -1 ends the object. Any index outside 0..2 throws.
            when (index) {
                -1 -> reading = false
                0 -> { last = input.s(descriptor, 0); seen = seen or 1 }
                1 -> { high = input.s(descriptor, 1); seen = seen or 2 }
                2 -> { low = input.s(descriptor, 2); seen = seen or 4 }
                else -> throw e_2(index)
            }
        }
        input.i(descriptor)
        return BitcoinPrices(seen, last, high, low)
    }

    override fun b(): Array<ld.a_2<*>> {
        return arrayOf(y_2.a, y_2.a, y_2.a)
    }

    override fun d(): nd.f_2 = descriptor
}
