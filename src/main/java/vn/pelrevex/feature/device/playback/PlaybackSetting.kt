package vn.pelrevex.feature.device.playback

/**
 * What the playback map shows besides the track: the info window of the replayed point and the
 * intermediate stop markers. The screens toggle the fields in place and hand the same object to
 * their view model, which passes it on to the observers.
 */
data class PlaybackSetting(
    var isShowInfo: Boolean = true,
    var isShowStop: Boolean = true,
)
