package app.ui2

// Optionally launches a side job, then collects the service channel as a flow.
class StartServiceLambda(
  private val enabled: Boolean,
  private val scope: x.j_2,
  private val service: dd.i_2,
  private val first: dd.i_2,
  private val second: i1.j1_2,
  private val firstState: i1.j1_2,
  private val secondState: i1.e1_2,
  private val onStart: i1.e1_2
) : suspend (bd.z_2) -> Unit {

  override suspend fun invoke(coroutineScope: bd.z_2) {
    // The side job launches only when enabled and scope is not an x.b1_2.
    if (enabled && scope !is x.b1_2) {
      bd.d0_2.o(coroutineScope, null, null, a3.b_2(first, second, null, 23), 3)
    }
    // The service is collected here, in this coroutine, after any side job starts.
    val flow = ed.s0_2.g(ed.s0_2.l(service))
    ed.s0_2.f(flow, p6.x_2(firstState, secondState, onStart, null))
  }
}
