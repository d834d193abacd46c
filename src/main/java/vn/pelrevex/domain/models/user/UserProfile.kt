package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserType

/**
 * Almost every field is a nullable String, including counts, points and flags; name, address,
 * email, phone, permission and avatar are var so they can be edited in place on an existing
 * instance.
 */
data class UserProfile(
	val id: String?,
	val parentId: String?,
	val aliasId: String?,
	val path: String?,
	val username: String?,
	val passWord: String?,
	val type: String?,
	var name: String?,
	val surname: String?,
	var address: String?,
	var email: String?,
	var phone: String?,
	val description: String?,
	val status: String?,
	val active: String?,
	val createdAt: String?,
	val editedAt: String?,
	val stockDevice: String?,
	val totalDevice: String?,
	val totalPoint: String?,
	val currentPoint: String?,
	val isRenewed: String?,
	val timezone: String?,
	val language: String?,
	val unitDistance: String?,
	val unitVolume: String?,
	val unitTemperature: String?,
	val unitWeight: String?,
	val dateFormat: String?,
	val timeFormat: String?,
	val weekFirstDay: String?,
	val markerStyle: String?,
	val carSorting: String?,
	val decimalSeparator: String?,
	var permission: String?,
	val startTime: String?,
	val endTime: String?,
	val pageMain: String?,
	val roleId: Int,
	val roleName: String?,
	val apiKeys: List<String>?,
	val hasChild: Boolean,
	val distributorId: Int?,
	val isCheckProfile: Int?,
	var avatar: AvatarDetail?
) {
	/**
	 * Matches the raw type string against each enum's own type value, checking ADMIN first; any
	 * value that matches neither, null included, falls back to USER.
	 */
	fun getUserType(): UserType {
		return when (type) {
			UserType.ADMIN.type -> UserType.ADMIN
			UserType.DISTRIBUTOR.type -> UserType.DISTRIBUTOR
			else -> UserType.USER
		}
	}

	fun isDistributor(): Boolean {
		// Admins also count as distributors here, so callers gating distributor features let
		// admins through.
		return getUserType() == UserType.DISTRIBUTOR || getUserType() == UserType.ADMIN
	}

	/**
	 * Only the exact value 1 asks for verification; null, 0 or any other number gives false.
	 */
	fun needToVerify() = isCheckProfile == 1

	fun toUser(): User {
		// Passes just ten identity and hierarchy fields; contact details, settings, role, keys and
		// avatar are not handed to User.
		return User(
			id = id,
			path = path,
			username = username,
			type = type,
			name = name,
			parentId = parentId,
			aliasId = aliasId,
			stockDevice = stockDevice,
			totalDevice = totalDevice,
			distributorId = distributorId
		)
	}
}
