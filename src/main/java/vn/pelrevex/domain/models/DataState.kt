package vn.pelrevex.domain.models

/**
 * @param NONE: for no event state
 * @param INSERTED: to return new value for insert event
 * @param CHANGED: to return current and new value for update event
 * @param REMOVED: to return removed value for delete event
 */
enum class DataState {
    /**
     * Ordinals follow this declaration order, not the order listed above.
     */
    NONE,
    CHANGED,
    INSERTED,
    REMOVED
}
