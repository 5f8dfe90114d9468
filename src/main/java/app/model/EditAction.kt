package app.model

/**
 * Which of the date complication's four formats a picked pattern replaces.
 */
enum class EditAction {
    SHORT_TEXT_FORMAT,
    SHORT_TITLE_FORMAT,
    LONG_TEXT_FORMAT,
    LONG_TITLE_FORMAT,
}
