package coins

/**
 * The currency the crypto price complications quote in.
 */
enum class CoinSettings {
    USD,
    EUR,
}
