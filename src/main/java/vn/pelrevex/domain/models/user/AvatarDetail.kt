package vn.pelrevex.domain.models.user

/**
 * An uploaded avatar; url is what the views load and what "avatarRemove" sends back.
 */
data class AvatarDetail(
    val url: String? = null,
)
