package app.model

/**
 * The moon phase icon style, in the order of R.array.iconTypesArray.
 */
enum class IconType {
    SIMPLE,
    DEFAULT,
    TRANSPARENT,
}
