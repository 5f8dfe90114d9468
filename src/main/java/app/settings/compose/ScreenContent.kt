/*
 * Packs the arguments of one of four settings screens into a single callable taking a composer and
 * a changed-flags int, so that screen can be passed where a two-argument function is expected.
 * Each constructor writes its arguments into the same nine fields under its own layout and fixes
 * mode. invoke switches on mode, casts the fields back to that constructor's parameter types and
 * emits the screen. Mode 0 forwards everything to SettingsScreen. Modes 1 and 3 hand an
 * OptionListContent or StringOptionListContent lambda to s6.t_2.r, and mode 1 adds a progress
 * overlay while loading. Mode 2 builds a rotary-driven list whose content object is reused across
 * calls unless an input changes.
 */
package app.settings.compose

import android.content.Context
import android.text.style.StyleSpan
import app.complication.MainViewModel
import app.rating.RatingSettings
import app.settings.screens.ListSingletons
import app.settings.screens.OptionListContent
import app.settings.screens.StringOptionListContent
import app.state.ScreenState
import app.ui.theme.AppColors

/**
 * mode is set once by whichever constructor ran and never changes, so invoke's casts line up with
 * the layout that same constructor wrote.
 */
class ScreenContent : (i1.u_2, Int) -> Unit {
    /**
     * 0, 1, 2 or 3, one per constructor; invoke reads any value other than 0, 1 or 2 with the
     * mode-3 layout.
     */
    val mode: Int

    // Captured values; their meaning depends on the constructor that set [mode].
    val source: Any?
    val state: Any?
    val option: Any?
    val focusRequester: z1.n_2
    /**
     * owner holds the MainViewModel in modes 0, 1 and 2, but the onSelect function in mode 3.
     */
    val owner: Any?
    val resource: Any?
    val label: Any?
    val holder: Any?

    constructor(
        navHost: k5.v_2,
        scrollState: n6.k1_2,
        pageState: u6.h_2,
        focusRequester: z1.n_2,
        viewModel: MainViewModel,
        ratingSettings: RatingSettings,
        title: String,
        screenState: ScreenState,
        variant: Int,
    ) {
        // Layout for mode 0: source is the nav host, state the scroll state, option the page
        // state, owner the view model, resource the rating settings, label the title and holder
        // the screen state.
        mode = 0
        source = navHost
        state = scrollState
        option = pageState
        this.focusRequester = focusRequester
        owner = viewModel
        resource = ratingSettings
        label = title
        holder = screenState
    }

    constructor(
        listState: n6.h0_2,
        focusRequester: z1.n_2,
        options: List<*>,
        styleSpan: StyleSpan,
        viewModel: MainViewModel,
        context: Context,
        onSelect: Function1<*, *>,
        selectedState: i1.e1_2<*>,
    ) {
        // This second constructor sets mode 2, not 1; options land in state, the StyleSpan in
        // option and the selection callback in label.
        mode = 2
        source = listState
        this.focusRequester = focusRequester
        state = options
        option = styleSpan
        owner = viewModel
        resource = context
        label = onSelect
        holder = selectedState
    }

    constructor(
        scrollState: n6.k1_2,
        focusRequester: z1.n_2,
        context: Context,
        viewModel: MainViewModel,
        onSelect: Function1<*, *>,
        pickerState: t7.b_2,
        selectionState: i1.e1_2<*>,
        loadingState: i1.e1_2<*>,
    ) {
        // Unlike mode 0, source here holds the Context while the scroll state moves to state, and
        // label and holder keep the selection and loading states.
        mode = 1
        state = scrollState
        this.focusRequester = focusRequester
        source = context
        owner = viewModel
        option = onSelect
        resource = pickerState
        label = selectionState
        holder = loadingState
    }

    constructor(
        scrollState: n6.k1_2,
        focusRequester: z1.n_2,
        title: String,
        options: ArrayList<*>,
        selected: String,
        onSelect: Function1<*, *>,
        values: ArrayList<*>,
        selectedState: i1.e1_2<*>,
    ) {
        // The options list goes into source and the values list into resource, with the callback
        // kept in owner.
        mode = 3
        state = scrollState
        this.focusRequester = focusRequester
        label = title
        source = options
        option = selected
        owner = onSelect
        resource = values
        holder = selectedState
    }

    /**
     * Mode 0 ignores changed and passes a fixed flags value instead; modes 1 to 3 first test its
     * low two bits.
     */
    override fun invoke(composer: i1.u_2, changed: Int) {
        when (mode) {
            0 -> {
                val navHost = source as k5.v_2
                val scrollState = state as n6.k1_2
                val pageState = option as u6.h_2
                val viewModel = owner as MainViewModel
                val ratingSettings = resource as RatingSettings
                val title = label as String
                val screenState = holder as ScreenState
                val flags = i1.b_2.q(3073)
                SettingsScreen(navHost, scrollState, pageState, focusRequester, viewModel, ratingSettings, title, screenState, composer, flags)
            }
            1 -> {
                val scrollState = state as n6.k1_2
                val context = source as Context
                val viewModel = owner as MainViewModel
                val onSelect = option as Function1<*, *>
                val pickerState = resource as t7.b_2
                val selectionState = label as i1.e1_2<*>
                val loadingState = holder as i1.d3_2<*>
                // The second argument is false only when the low two bits equal 2, for example
                // changed = 2 gives composer.N(0, false); when composer.N returns false,
                // composer.Q is called and nothing is emitted.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val requester = focusRequester
                    // The same scroll state goes both to s6.t_2.r and into OptionListContent,
                    // whose lambda is wrapped by q1.g_2.d under a fixed key.
                    s6.t_2.r(
                        scrollState, null, null, null, null,
                        q1.g_2.d(154561393, OptionListContent(scrollState, requester, context, viewModel, onSelect, pickerState, selectionState), composer),
                        composer, 1572864
                    )
                    // The overlay is emitted only while loadingState holds true; its value is cast
                    // to Boolean.
                    if (loadingState.value as Boolean) {
                        // Full-screen overlay with a centred progress indicator
                        composer.W(1863422291)
                        val baseModifier = u1.n_2.a
                        // The outer box uses fraction 1.0F of the base modifier with background
                        // b2.t_2.b and shape b2.k0_2.a.
                        val fullSize = androidx.compose.foundation.layout.d_2.b(baseModifier, 1.0F)
                        val overlayColor = b2.t_2.b
                        val shape = b2.k0_2.a
                        val overlay = androidx.compose.foundation.a_2.a(fullSize, overlayColor, shape)
                        val alignment = u1.c_2.e
                        val outerPolicy = e0.m_2.d(alignment, false)
                        val outerHash = composer.T.hashCode()
                        val outerLocals = composer.l()
                        val outerModifier = u1.a_2.c(composer, overlay)
                        val nodeFactory = t2.g_2.b
                        // Each of the two boxes repeats one sequence: composer.Z, then composer.k
                        // with the node factory when composer.S is true or composer.j0 otherwise,
                        // then the policy, locals, hash and modifier setters applied through
                        // i1.b_2.n.
                        composer.Z()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        val setPolicy = t2.g_2.e
                        i1.b_2.n(composer, outerPolicy, setPolicy)
                        val setLocals = t2.g_2.d
                        i1.b_2.n(composer, outerLocals, setLocals)
                        val setHash = t2.g_2.f
                        // The hash setter runs only when composer.S is true or the value from
                        // composer.K() differs from the freshly computed hash.
                        if (composer.S || composer.K() != outerHash) {
                            v1.a_2.o(outerHash, composer, outerHash, setHash)
                        }
                        val setModifier = t2.g_2.c
                        i1.b_2.n(composer, outerModifier, setModifier)
                        // The inner box starts from fraction 0.2F of the base modifier, adds
                        // k0.f_2.a through q6.i2_2.n and reuses the outer box's colour and shape.
                        val inner = androidx.compose.foundation.a_2.a(
                            q6.i2_2.n(androidx.compose.foundation.layout.d_2.b(baseModifier, 0.2F), k0.f_2.a),
                            overlayColor, shape
                        )
                        val innerPolicy = e0.m_2.d(alignment, false)
                        val innerHash = composer.T.hashCode()
                        val innerLocals = composer.l()
                        val innerModifier = u1.a_2.c(composer, inner)
                        composer.Z()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        i1.b_2.n(composer, innerPolicy, setPolicy)
                        i1.b_2.n(composer, innerLocals, setLocals)
                        if (composer.S || composer.K() != innerHash) {
                            v1.a_2.o(innerHash, composer, innerHash, setHash)
                        }
                        i1.b_2.n(composer, innerModifier, setModifier)
                        val indicatorColor = AppColors.primary
                        val localScheme = s6.n0_2.a
                        // The track colour comes from the scheme's x colour combined with factor
                        // 0.1F, read from the scheme provided through s6.n0_2.a.
                        val trackColor = b2.t_2.b(0.1F, (composer.j(localScheme) as s6.m0_2).x)
                        val baseColor = b2.t_2.i
                        val scheme = composer.j(localScheme) as s6.m0_2
                        // scheme.K caches the default brush set: on first use it is built from the
                        // Primary, SurfaceContainer and OnSurface roles, with factors 0.6F, 0.38F
                        // and 0.12F, and stored back so later calls reuse it.
                        var defaults = scheme.K
                        if (defaults == null) {
                            val primary = v6.c_2.Primary
                            val primaryBrush = b2.q0_2(s6.n0_2.a(scheme, primary))
                            val containerBrush = b2.q0_2(s6.n0_2.a(scheme, v6.c_2.SurfaceContainer))
                            val dimPrimaryBrush = b2.q0_2(b2.t_2.b(0.6F, s6.n0_2.a(scheme, primary)))
                            val onSurface = v6.c_2.OnSurface
                            val disabledIndicatorBrush = b2.q0_2(s6.n0_2.b(0.38F, s6.n0_2.a(scheme, onSurface)))
                            val disabledTrackBrush = b2.q0_2(s6.n0_2.b(0.12F, s6.n0_2.a(scheme, onSurface)))
                            val disabledDimBrush = b2.q0_2(s6.n0_2.b(0.12F, b2.t_2.b(0.6F, s6.n0_2.a(scheme, primary))))
                            defaults = s6.m1_2(primaryBrush, containerBrush, dimPrimaryBrush, disabledIndicatorBrush, disabledTrackBrush, disabledDimBrush)
                            scheme.K = defaults
                        }
                        // 16L is the unspecified colour value; fall back to the scheme defaults then
                        val indicatorBrush: b2.p_2 = if (indicatorColor != 16L) b2.q0_2(indicatorColor) else defaults.a
                        val trackBrush: b2.p_2 = if (trackColor != 16L) b2.q0_2(trackColor) else defaults.b
                        val thirdBrush: b2.p_2 = if (baseColor != 16L) b2.q0_2(baseColor) else defaults.c
                        val fourthBrush: b2.p_2 = if (baseColor != 16L) b2.q0_2(baseColor) else defaults.d
                        val fifthBrush: b2.p_2 = if (baseColor != 16L) b2.q0_2(baseColor) else defaults.e
                        val sixthBrush: b2.p_2 = if (baseColor != 16L) b2.q0_2(baseColor) else defaults.f
                        // The indicator receives the six brushes packed into s6.m1_2, with the
                        // constants 4 and 0.0F.
                        s6.l0_2.a(
                            null,
                            s6.m1_2(indicatorBrush, trackBrush, thirdBrush, fourthBrush, fifthBrush, sixthBrush),
                            4, 0.0F, composer, 384
                        )
                        // Two closing calls, one for each composer.Z opening above, inner box
                        // first.
                        composer.p(true)
                        composer.p(true)
                    } else {
                        // Both branches call composer.W with different keys, so either path is
                        // matched by the single composer.p(false) that follows.
                        composer.W(1855638160)
                    }
                    composer.p(false)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val listState = source as n6.h0_2
                val options = state as List<*>
                val styleSpan = option as StyleSpan
                val viewModel = owner as MainViewModel
                val context = resource as Context
                val onSelect = label as Function1<*, *>
                val selectedState = holder as i1.e1_2<*>
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    // The rotary behaviour is derived from listState and then attached, together
                    // with focusRequester, to a modifier built on u1.n_2.a.
                    val rotaryBehavior = h7.x_2.K(listState, composer, 0)
                    val modifier = androidx.wear.compose.foundation.rotary.a_2.a(u1.n_2.a, rotaryBehavior, focusRequester, null)
                    val background = b2.t_2.b
                    val horizontalPadding = 10F
                    // The 10F value is passed as the first and third argument, and 24F and 32F as
                    // the second and fourth.
                    val padding = e0.n0_2(horizontalPadding, 24F, horizontalPadding, 32F)
                    // The non-short-circuit or runs all five checks on every pass. selectedState
                    // is not among them, so replacing it alone does not rebuild the content.
                    val inputsChanged = composer.h(options) or composer.h(styleSpan) or composer.h(viewModel) or
                        composer.h(context) or composer.f(onSelect)
                    var remembered = composer.K()
                    // A new e0.o_2 built with tag 4 is stored through composer.g0 when an input
                    // changed or composer.K returns i1.o_2.a; otherwise the earlier object is
                    // reused as the item content.
                    if (inputsChanged || remembered == i1.o_2.a) {
                        val created = e0.o_2(options, styleSpan, viewModel, context, onSelect, selectedState, 4)
                        composer.g0(created)
                        remembered = created
                    }
                    val content = remembered as Function1<*, *>
                    // The list receives the ListSingletons leading and trailing values, the rotary
                    // modifier, listState, the background, the padding and the reused content.
                    q6.e2_2.a(
                        ListSingletons.leading, modifier, ListSingletons.trailing, listState, background,
                        0L, 0L, 0L, null, padding, content, composer, 196998, 968
                    )
                } else {
                    composer.Q()
                }
            }
            else -> {
                // This branch handles mode 3 and any other mode value, reading the fields with the
                // mode-3 layout.
                val scrollState = state as n6.k1_2
                val title = label as String
                val options = source as ArrayList<*>
                val selected = option as String
                val onSelect = owner as Function1<*, *>
                val values = resource as ArrayList<*>
                val selectedState = holder as i1.e1_2<*>
                // The same low-bit test as mode 1 decides between emitting the list and calling
                // composer.Q.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val requester = focusRequester
                    s6.t_2.r(
                        scrollState, null, null, null, null,
                        q1.g_2.d(1183208150, StringOptionListContent(scrollState, requester, title, options, selected, onSelect, values, selectedState), composer),
                        composer, 1572864
                    )
                } else {
                    composer.Q()
                }
            }
        }
    }
}
