/*
 * Plain holder of an id and a name, either of which may be null.
 */
package vn.pelrevex.domain.model

data class Model(
    val id: Int?,
    val name: String?,
)
