package vn.pelrevex.domain.models.utils

import java.lang.reflect.Modifier

/**
 * Merge non-null properties from source into target dynamically using reflection.
 * Returns the modified target object.
 */
inline fun <reified T : Any> T.merge(source: T): T {
    // Only fields declared on T itself are visited. Superclass fields are never copied.
    val clazz = T::class.java
    clazz.declaredFields.forEach { field ->
        field.isAccessible = true
        val newValue = field.get(source)

        // Skip static and final fields
        val modifiers = field.modifiers
        // Kotlin val properties compile to final fields, so only var properties are overwritten.
        if (Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) return@forEach

        // A null in source keeps the target's current value.
        if (newValue != null) {
            when (newValue) {
                is String -> field.set(this, newValue)
                is Collection<*> -> field.set(this, newValue) // still overwrite collection
                else -> field.set(this, newValue)
            }
        }
    }
    return this
}
