/*
 * Callback that receives an AuthEvent; implementers can match on its two sealed subtypes.
 */
package vn.pelrevex.domain.listener

interface AuthListener {
    fun onAuthEvent(event: AuthEvent)
}
