package vn.pelrevex.feature.camera.ui.vlcLive
