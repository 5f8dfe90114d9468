/*
 * Chip content chosen by kind: kind 0 shows model.activityName as text, and every other kind
 * decodes model.packageIcon from Base64 into a bitmap and draws it through s8.a_2.b.
 */
package app.ui4

import android.graphics.BitmapFactory
import android.util.Base64
import app.config2.ActivityInfo2
import i1.u_2

class ChipContent(
    val model: ActivityInfo2,
    val kind: Int,
) : (Any, u_2, Int) -> Unit
{

    override operator fun invoke(object1: Any, composer: u_2, i: Int) {
        when (this.kind) {
            0 -> {
                // Infix and binds before !=, so this tests (i and 17) != 16; with i = 16 the else
                // branch runs and only Q is called.
                if (composer.N(i and 1, i and 17 != 16)) {
                    q6.z2_2.a(
                        model.activityName,
                        androidx.compose.foundation.a_2.b(),
                        0L,
                        0L,
                        0L,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        3120,
                        120828
                    )
                } else {
                    composer.Q()
                }
            }
            else -> if (composer.N(i and 1, i and 17 != 16)) {
                val base = androidx.compose.foundation.layout.d_2.j(u1.n_2.a, q6.a3_2.a)
                // The decode runs each time this branch executes. Base64.decode throws
                // IllegalArgumentException on malformed input, and decodeByteArray returns null
                // when the bytes are not an image.
                val decoded = Base64.decode(this.model.packageIcon, Base64.DEFAULT)
                val intRef = BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
                s8.a_2.b(
                    b2.g_2(intRef),
                    base,
                    b2.t_2.i,
                    composer,
                    3120
                )
            } else {
                composer.Q()
            }
        }
    }
}
