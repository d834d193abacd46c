/*
 * Unchecked exception carrying an optional error plus the HTTP code and message.
 */
package vn.pelrevex.domain.exceptions

data class ApiException(
    val error: Error?,
    val httpCode: Int,
    val httpMessage: String?
) : RuntimeException()
