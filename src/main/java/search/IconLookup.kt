package search

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Material icon stored under [name] ("Style.Name", e.g. "Filled.Favorite"; a bare name is a
 * Filled icon), or null when there is none.
 */
fun findIcon(name: String): ImageVector? {
    val parts = name.split(".")
    val icon = parts.last()
    val style = if (parts.size > 1) parts[parts.size - 2] else "Filled"
    return try {
        val styleObject = Class.forName("androidx.compose.material.icons.Icons\$$style").getField("INSTANCE").get(null)
        Class.forName("androidx.compose.material.icons.${style.lowercase()}.${icon}Kt")
            .getMethod("get$icon", styleObject.javaClass)
            .invoke(null, styleObject) as ImageVector
    } catch (e: ReflectiveOperationException) {
        null
    }
}
