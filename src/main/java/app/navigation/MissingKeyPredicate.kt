package app.navigation

import app.navgraph.KeySource

/**
 * Predicate that returns true if the key source does not contain the given key.
 */
internal class MissingKeyPredicate(
    private val source: KeySource,
    private val kind: Int,
) : (String) -> Boolean {
    /**
     * Either kind returns true when key is absent from source.keys().
     */
    override fun invoke(key: String): Boolean =
        if (kind != 0) {
            !source.keys().contains(key)
        } else {
            !source.keys().contains(key)
        }
}
