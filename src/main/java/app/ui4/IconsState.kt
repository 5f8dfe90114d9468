/*
 * State of an icon search: the results, plus a flag that is true while loading.
 */
package app.ui4

data class IconsState(
    val icons: List<Any>,
    val loading: Boolean,
)
