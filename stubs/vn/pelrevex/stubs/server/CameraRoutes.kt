// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the camera jobs (CameraApiService, ScheduleDownloadApiService), registered from StubServer.
// A video camera records while its vehicle drives (History.kt's trips), in clips of the length asked for. Live and
// playback links are sessions of this server whose stream is a small H.264 MP4 drawn here (a test pattern in the
// channel's colour, a bar moving with the clock); the photo history's images (ReportRoutes lists the photos) are
// JPEG images drawn here. A download task collects the clips of its devices' channels in its time
// range; each file waits, uploads and is done as time passes (or fails when the device was offline).
package vn.pelrevex.stubs.server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.MediaLiveResponse
import vn.pelrevex.domain.models.camera.MediaLiveResult
import vn.pelrevex.domain.models.camera.MediaPlaybackResponse
import vn.pelrevex.domain.models.camera.MediaPlaybackResult
import vn.pelrevex.domain.models.camera.MediaRecordListResponse
import vn.pelrevex.domain.models.camera.MediaVideoRecord
import vn.pelrevex.domain.models.camera.babel.RecordFileBabel
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelData
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResponse
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResult
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResult
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskExtension
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResult
import vn.pelrevex.domain.models.scheduleDownload.Schedule
import vn.pelrevex.domain.models.scheduleDownload.SingleTask

/** The answer of GET scheduled-download/v2/{id}: the task. */
internal class DownloadTaskDetailResponse(val result: DownloadTask?) : BaseAPIResponse()

internal class CameraRoutes(private val server: StubServer) {
    private val store = server.store

    /**
     * One recorded clip of a camera channel, [start, end) in epoch ms. The media and CMSV services name a channel as the
     * camera's settings do (from 0 for Streamax, Jimi and MDVR); the device's file names and the download service count
     * channels as the app shows them (CH1 is channel 0).
     */
    private class Clip(val rec: StubStore.DeviceRec, val camera: Camera, val start: Long, val end: Long) {
        val channel get() = camera.extensions?.channel ?: 0
        val number get() = camera.channelIdForDisplay ?: 0
        val fileName get() = "CH${number}_${FILE_TIME.format(Instant.ofEpochMilli(start))}.mp4"
    }

    /** What a live or playback session streams: a channel from a time, for a number of seconds. */
    private class Stream(val userId: String, val imei: String?, val channel: Int, val from: Long, val seconds: Int)

    private class TaskRec(var task: DownloadTask, val files: List<Clip>, val deviceOnline: Boolean)

    private val streams = HashMap<String, Stream>()
    private val sessions = HashMap<String, String>()
    private val tasks = LinkedHashMap<Long, TaskRec>()
    private var nextTaskId = 1L

    init {
        store.list(store.seed["downloadTasks"]).forEach { t ->
            val day = store.loadedAt - store.loadedAt % StubStore.DAY_MS - (t["daysAgo"] as Number).toLong() * StubStore.DAY_MS
            val from = store.format(day + (t["fromMinute"] as Number).toLong() * 60_000)
            val to = store.format(day + (t["toMinute"] as Number).toLong() * 60_000)
            val task = DownloadTask(
                name = t["name"] as String, userId = (t["userId"] as Number).toLong(), active = 1,
                deviceIds = (t["deviceIds"] as List<*>).map { (it as Number).toLong() },
                schedule = Schedule(singleTask = SingleTask(to, from, true)),
                extension = DownloadTaskExtension(channelIds = (t["channelIds"] as List<*>).map { it.toString() }),
            )
            addTask(task, store.loadedAt - StubStore.DAY_MS)
        }

        // The image of a photo of the photo history (ReportRoutes lists them); Glide loads it without the session token
        server.route("GET", "photo/files/{camera}/{time}.jpg", open = true) { _, p ->
            synchronized(store) {
                val camera = store.cameras.firstOrNull { it.cameraId == p[0] && it.isBASICCamera() }
                val rec = camera?.let { store.devices[it.deviceId] }
                val time = p[1].toLongOrNull()?.times(1000)
                if (rec == null || time == null || store.trips(rec, time - 1, time + 1).isEmpty()) {
                    throw StubError(404, "PHOTO__NOT_FOUND", "No such photo")
                }
                StubReply(200, photo(time), "image/jpeg")
            }
        }

        // Media server (Streamax and Jimi cameras): live links, recordings, playback links
        server.route("GET", "media/live") { req, _ ->
            synchronized(store) {
                val camera = videoCamera(server.caller(req), req.q("imei"), req.q("chl"))
                val rec = store.devices[camera.deviceId]!!
                if (camera.active != 1) throw StubError(400, "VIDEO__CAMERA_OFFLINE", "The camera is offline")
                if (!store.current(rec).isOnline) throw StubError(400, "VIDEO__DEVICE_OFFLINE", "The device is offline")
                val session = open(Stream(server.caller(req), req.q("imei"), camera.extensions?.channel ?: 0, store.now(), LIVE_SECONDS))
                ok(MediaLiveResponse(MediaLiveResult(streamUrl(session), session)))
            }
        }
        server.route("GET", "media/filelist") { req, _ ->
            synchronized(store) {
                val caller = server.caller(req)
                val (from, to) = range(req.q("startTime"), req.q("endTime"))
                val seconds = req.qInt("fileDuration", 60).takeIf { it > 0 } ?: throw StubError(400, "VIDEO__FILE_DURATION_INVALID", "fileDuration must be positive")
                val channels = req.q("chl").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
                val records = deviceByImei(caller, req.q("imei")).let { rec ->
                    camerasOf(rec).filter { !it.isBASICCamera() && it.active == 1 && (it.extensions?.channel ?: -1) in channels }
                        .flatMap { clips(rec, it, from, to, seconds) }
                }.map { MediaVideoRecord(it.channel, "${it.rec.device.id}-${it.channel}-${it.start / 1000}", store.format(it.start), store.format(it.end), it.fileName) }
                ok(MediaRecordListResponse(records))
            }
        }
        server.route("GET", "media/playback") { req, _ ->
            synchronized(store) {
                val camera = videoCamera(server.caller(req), req.q("imei"), req.q("chl"))
                val (from, to) = range(req.q("startTime"), req.q("endTime"))
                val clip = clips(store.devices[camera.deviceId]!!, camera, from, to, ((to - from) / 1000).toInt().coerceAtLeast(1))
                    .firstOrNull { it.fileName == req.q("fileName") }
                    ?: throw StubError(404, "VIDEO__FILE_NOT_FOUND", "No recording ${req.q("fileName")} in this time range")
                val session = open(Stream(server.caller(req), req.q("imei"), clip.channel, clip.start, ((clip.end - clip.start) / 1000).toInt()))
                ok(MediaPlaybackResponse(listOf(MediaPlaybackResult(streamUrl(session), session, null))))
            }
        }
        server.route("DELETE", "media/close") { req, _ ->
            synchronized(store) {
                val stream = streams[req.q("session")]
                if (stream == null || stream.userId != server.caller(req) || stream.imei != req.q("imei")) {
                    throw StubError(404, "VIDEO__SESSION_NOT_FOUND", "No such session")
                }
                streams.remove(req.q("session"))
                ok(BaseAPIResponse())
            }
        }
        // The stream of a session (the player fetches it without the session token)
        server.route("GET", "media/stream/{session}.mp4", open = true) { _, p ->
            val stream = synchronized(store) { streams[p[0]] } ?: throw StubError(404, "VIDEO__SESSION_NOT_FOUND", "The session is closed")
            StubReply(200, TestPatternVideo.mp4(stream.from, stream.seconds, stream.channel), "video/mp4")
        }

        // CMSV (Babel) camera server: its session and the day's record files of a device
        server.route("GET", "mdvr/session") { req, _ ->
            synchronized(store) {
                val caller = server.caller(req)
                val serverId = req.q("cameraServer")?.toIntOrNull()
                if (store.cameras.none { it.cameraServer == serverId && it.isCMSVCamera() && ownedBy(caller, it) }) {
                    throw StubError(404, "VIDEO__CAMERA_SERVER_NOT_FOUND", "No camera of yours on this camera server")
                }
                val session = sessions.getOrPut("$caller/$serverId") { token() }
                ok(MediaLiveResponse(MediaLiveResult(null, session)))
            }
        }
        server.route("GET", "mdvr/playback") { req, _ ->
            synchronized(store) {
                val rec = deviceByImei(server.caller(req), req.q("DevIDNO"))
                val day = runCatching { java.time.LocalDate.of(req.qInt("YEAR", 0), req.qInt("MON", 0), req.qInt("DAY", 0)) }.getOrNull()
                    ?: throw StubError(400, "VIDEO__DATE_INVALID", "YEAR, MON and DAY must be a date")
                val dayStart = day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                val channel = req.qInt("CHN", -1)
                val cameras = camerasOf(rec).filter { it.isCMSVCamera() && it.active == 1 && (channel < 0 || it.extensions?.channel == channel) }
                val mask = cameras.fold(0) { m, c -> m or (1 shl (c.extensions?.channel ?: 0)) }
                val from = dayStart + req.qInt("BEG", 0) * 1000L
                val to = dayStart + req.qInt("END", 86_399) * 1000L
                val files = if (mask == 0) emptyList() else store.trips(rec, from, to).map { trip ->
                    RecordFileBabel(
                        devIdno = rec.device.imei, file = "/mnt/hd1/REC/$day/${FILE_TIME.format(Instant.ofEpochMilli(trip.start))}.grec",
                        year = day.year, mon = day.monthValue, day = day.dayOfMonth,
                        beg = ((trip.start - dayStart) / 1000).toInt(), end = ((trip.end - dayStart) / 1000).toInt(),
                        chnMask = mask, len = (trip.end - trip.start) / 1000 * BYTES_PER_SECOND, type = 0, loc = 1, svr = 0, store = 0,
                    )
                }
                ok(RecordFileBabelResponse(RecordFileBabelResult(RecordFileBabelData(files))))
            }
        }

        // Scheduled downloads
        server.route("GET", "scheduled-download/v2") { req, _ ->
            synchronized(store) {
                val list = tasksOf(req).map { it.task }.sortedByDescending { it.createdAt }
                ok(DownloadTaskListResponse(DownloadTaskListResult(server.paged(list, req.qInt("pageNo", 1), req.qInt("pageSize", 10)), list.size)))
            }
        }
        server.route("GET", "scheduled-download/v2/filelist") { req, _ ->
            synchronized(store) {
                val files = tasksOf(req).sortedByDescending { it.task.createdAt }.flatMap { t -> t.files.map { file(t, it) } }
                ok(DownloadFileListResponse(DownloadFileListResult(server.paged(files, req.qInt("pageNo", 1), req.qInt("pageSize", 10)), files.size)))
            }
        }
        server.route("GET", "scheduled-download/v2/{id}") { req, p -> synchronized(store) { ok(DownloadTaskDetailResponse(ownTask(req, p[0]).task)) } }
        server.route("POST", "scheduled-download/v2") { req, _ ->
            synchronized(store) {
                val caller = server.caller(req)
                val form = req.form(server::parseJson)
                val name = form["name"].orEmpty().trim()
                if (name.isEmpty()) throw StubError(422, "SCHEDULE__NAME_REQUIRED", "name is required")
                if (tasks.values.any { it.task.userId.toString() == caller && it.task.name.equals(name, ignoreCase = true) }) {
                    throw StubError(400, "SCHEDULE__NAME_EXISTED", "A task with this name already exists")
                }
                val deviceIds = form["deviceIds"].orEmpty().trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (deviceIds.isEmpty()) throw StubError(422, "SCHEDULE__DEVICE_REQUIRED", "deviceIds is required")
                deviceIds.forEach { store.ownDevice(caller, it) }
                val single = (server.parseJson(form["schedule"].orEmpty()) as? Map<*, *>)?.get("singleTask") as? Map<*, *>
                val (from, to) = range(single?.get("timeFrom") as? String, single?.get("timeTo") as? String)
                val channels = ((server.parseJson(form["extension"].orEmpty()) as? Map<*, *>)?.get("channelIds") as? List<*>)?.map { it.toString() }.orEmpty()
                val task = DownloadTask(
                    name = name, userId = caller.toLong(), active = form["active"]?.toLongOrNull() ?: 1, description = form["description"],
                    deviceIds = deviceIds.map { it.toLong() }, groupIds = emptyList(),
                    schedule = Schedule(singleTask = SingleTask(store.format(to), store.format(from), true)),
                    extension = DownloadTaskExtension(channelIds = channels), userName = store.users[caller]?.profile?.username,
                )
                ok(DownloadTaskDetailResponse(addTask(task, store.now()).task), 201)
            }
        }
        server.route("PUT", "scheduled-download/v2/{id}") { req, p ->
            synchronized(store) {
                val rec = ownTask(req, p[0])
                val form = req.form(server::parseJson)
                rec.task = rec.task.copy(
                    name = form["name"]?.takeIf { it.isNotBlank() } ?: rec.task.name, description = form["description"] ?: rec.task.description,
                    active = form["active"]?.toLongOrNull() ?: rec.task.active, updatedAt = store.now() / 1000,
                )
                ok(DownloadTaskDetailResponse(rec.task))
            }
        }
        server.route("DELETE", "scheduled-download/v2/{id}") { req, p ->
            synchronized(store) {
                tasks.remove(ownTask(req, p[0]).task.id)
                ok(BaseAPIResponse())
            }
        }
        server.route("GET", "media/file/{file}.mp4", open = true) { _, p ->
            val (task, clip) = synchronized(store) {
                tasks.values.flatMap { t -> t.files.map { t to it } }.firstOrNull { (t, c) -> fileId(t, c) == p[0] && status(t) == DONE }
            } ?: throw StubError(404, "SCHEDULE__FILE_NOT_FOUND", "No such file uploaded")
            StubReply(200, TestPatternVideo.mp4(clip.start, ((clip.end - clip.start) / 1000).toInt(), clip.channel), "video/mp4")
        }
    }

    private fun <T : BaseAPIResponse> ok(body: T, code: Int = 200) = server.ok(body, code)

    private fun camerasOf(rec: StubStore.DeviceRec) = store.cameras.filter { it.deviceId == rec.device.id }

    private fun ownedBy(caller: String, camera: Camera) =
        store.devices[camera.deviceId]?.device?.userId.let { it == caller || store.isBelow(it ?: "", caller) }

    private fun deviceByImei(caller: String, imei: String?): StubStore.DeviceRec {
        val rec = store.devices.values.firstOrNull { it.device.imei == imei } ?: throw StubError(404, "DEVICE__NOT_FOUND", "Device not found")
        return store.ownDevice(caller, rec.device.id.toString())
    }

    /** The video camera of a device on a channel; a photo camera has no video. */
    private fun videoCamera(caller: String, imei: String?, channel: String?): Camera {
        val cameras = camerasOf(deviceByImei(caller, imei)).filter { it.extensions?.channel?.toString() == channel }
        return cameras.firstOrNull { !it.isBASICCamera() }
            ?: if (cameras.isNotEmpty()) throw StubError(400, "VIDEO__START_LIVE_FAIL", "The camera on channel $channel takes photos only")
            else throw StubError(404, "VIDEO__CAMERA_NOT_FOUND", "No camera on channel $channel")
    }

    /** A time range the app sent; both ends required, the end after the start. */
    private fun range(from: String?, to: String?): Pair<Long, Long> {
        val start = store.parseTime(from) ?: throw StubError(400, "TIME__REQUIRED", "The start time is missing or not a time")
        val end = store.parseTime(to) ?: throw StubError(400, "TIME__REQUIRED", "The end time is missing or not a time")
        if (end <= start) throw StubError(400, "TIME__RANGE_INVALID", "The end time must be after the start time")
        return start to end
    }

    /** The clips a camera recorded that overlap [from, to]: each trip of those days cut into [seconds]-long clips from its start. */
    private fun clips(rec: StubStore.DeviceRec, camera: Camera, from: Long, to: Long, seconds: Int): List<Clip> {
        val days = from - from % StubStore.DAY_MS
        return store.trips(rec, days, to - to % StubStore.DAY_MS + StubStore.DAY_MS).flatMap { trip ->
            (trip.start until trip.end step seconds * 1000L).map { Clip(rec, camera, it, minOf(it + seconds * 1000L, trip.end)) }
        }.filter { it.end > from && it.start < to }.sortedBy { it.start }
    }

    private fun open(stream: Stream) = token().also { streams[it] = stream }

    private fun token() = ByteArray(12).also { store.random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun streamUrl(session: String) = "${server.url}media/stream/$session.mp4"

    private fun addTask(task: DownloadTask, createdAt: Long): TaskRec {
        val (from, to) = range(task.schedule?.singleTask?.timeFrom, task.schedule?.singleTask?.timeTo)
        val devices = task.deviceIds.orEmpty().mapNotNull { store.devices[it.toInt()] }
        val files = devices.flatMap { rec ->
            camerasOf(rec).filter { c -> !c.isBASICCamera() && c.active == 1 && (task.extension?.channelIds.isNullOrEmpty() || c.extensions?.channel.toString() in task.extension!!.channelIds) }
                .flatMap { clips(rec, it, from, to, 60) }
        }
        val id = nextTaskId++
        val rec = TaskRec(task.copy(id = id, createdAt = createdAt / 1000, updatedAt = createdAt / 1000), files, devices.all { store.current(it).isOnline })
        tasks[id] = rec
        return rec
    }

    private fun tasksOf(req: StubRequest): List<TaskRec> {
        val scope = store.userScope(store.checkUser(server.caller(req), req.q("userId")), true)
        return tasks.values.filter { it.task.userId.toString() in scope }
    }

    private fun ownTask(req: StubRequest, id: String): TaskRec =
        tasksOf(req).firstOrNull { it.task.id.toString() == id } ?: throw StubError(404, "SCHEDULE__NOT_FOUND", "No such task")

    /** A file waits for the device, uploads, and is done as time passes; it fails when the device was offline. */
    private fun status(task: TaskRec): Int {
        val age = store.now() - task.task.createdAt!! * 1000
        return when {
            !task.deviceOnline -> if (age < WAIT_MS) WAITING else FAILED
            age < WAIT_MS -> WAITING
            age < WAIT_MS + UPLOAD_MS -> UPLOADING
            else -> DONE
        }
    }

    private fun fileId(task: TaskRec, clip: Clip) = "${task.task.id}-${clip.rec.device.id}-${clip.channel}-${clip.start / 1000}"

    private fun file(task: TaskRec, clip: Clip): DownloadFile {
        val status = status(task)
        val seconds = (clip.end - clip.start) / 1000
        val url = "${server.url}media/file/${fileId(task, clip)}.mp4".takeIf { status == DONE }
        return DownloadFile(
            fileId = fileId(task, clip), configId = task.task.id?.toInt(), taskId = task.task.id.toString(),
            taskDeviceId = "${task.task.id}-${clip.rec.device.id}", deviceId = clip.rec.device.id, cameraId = clip.camera.id,
            channelId = clip.number, fileStartTime = store.format(clip.start), fileEndTime = store.format(clip.end), fileDuration = seconds,
            fileSize = (seconds * BYTES_PER_SECOND).toDouble(), fileName = clip.fileName, filePathLocal = "/mnt/hd1/REC/${clip.fileName}",
            urlOrigin = url, ip = null, scannedTime = task.task.createdAt, numberOfScanned = 1, uploadStatus = status.toLong(),
            uploadedPath = url, uploadedTime = if (status == DONE) task.task.createdAt!! + (WAIT_MS + UPLOAD_MS) / 1000 else null,
            createdAt = task.task.createdAt, updatedAt = store.now() / 1000, status = status, configName = task.task.name,
            deviceName = clip.rec.device.name, cameraName = clip.camera.name, downloadPath = url,
        )
    }

    /** A dashboard photo: sky, road and a sun that moves with the hour. */
    private fun photo(time: Long): ByteArray {
        val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(120, 170, 220)
        g.fillRect(0, 0, 320, 120)
        g.color = Color(90, 90, 95)
        g.fillPolygon(intArrayOf(130, 190, 320, 0), intArrayOf(120, 120, 240, 240), 4)
        g.color = Color(250, 220, 90)
        g.fillOval((time / 60_000 % 60 * 5).toInt(), 20, 30, 30)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    companion object {
        private const val LIVE_SECONDS = 120
        private const val BYTES_PER_SECOND = 250_000L
        private const val WAIT_MS = 15_000L
        private const val UPLOAD_MS = 3_000L
        private const val WAITING = 0
        private const val UPLOADING = 1
        private const val DONE = 2
        private const val FAILED = 3
        private val FILE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").withZone(ZoneOffset.UTC)
    }
}

/**
 * A small H.264 video (baseline profile, I_PCM macroblocks, so every frame is plain pixels) in an MP4 file: one
 * frame a second, 64x48, in the channel's colour with a white bar that moves one step each second.
 */
internal object TestPatternVideo {
    private const val MB_W = 4
    private const val MB_H = 3
    private val COLOURS = listOf(intArrayOf(81, 90, 240), intArrayOf(145, 54, 34), intArrayOf(41, 240, 110), intArrayOf(210, 16, 146))

    private class Bits {
        val out = ByteArrayOutputStream()
        private var cur = 0
        private var n = 0
        fun bit(b: Int) {
            cur = (cur shl 1) or (b and 1)
            if (++n == 8) { out.write(cur); cur = 0; n = 0 }
        }
        fun bits(v: Int, count: Int) { for (i in count - 1 downTo 0) bit(v shr i) }
        fun ue(v: Int) {
            val len = 32 - Integer.numberOfLeadingZeros(v + 1)
            bits(0, len - 1)
            bits(v + 1, len)
        }
        fun align() { while (n != 0) bit(0) }
        fun trailing(): ByteArray { bit(1); align(); return out.toByteArray() }
    }

    /** A NAL unit: its header byte and the payload with emulation prevention bytes. */
    private fun nal(header: Int, rbsp: ByteArray): ByteArray {
        val out = ByteArrayOutputStream().apply { write(header) }
        var zeros = 0
        for (b in rbsp) {
            val v = b.toInt() and 0xff
            if (zeros >= 2 && v <= 3) { out.write(3); zeros = 0 }
            out.write(v)
            zeros = if (v == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }

    private val sps = nal(0x67, Bits().run {
        bits(66, 8); bits(0xC0, 8); bits(10, 8) // baseline, level 1
        ue(0); ue(0); ue(2); ue(1); bit(0) // ids, frame_num bits, picture order from frame_num, one reference
        ue(MB_W - 1); ue(MB_H - 1)
        bit(1); bit(1); bit(0); bit(0) // frames only, direct 8x8, no cropping, no VUI
        trailing()
    })
    private val pps = nal(0x68, Bits().run {
        ue(0); ue(0); bit(0); bit(0); ue(0); ue(0); ue(0); bit(0); bits(0, 2)
        ue(0); ue(0); ue(0) // qp, qs, chroma offset 0 (se(0) is ue(0))
        bit(0); bit(0); bit(0)
        trailing()
    })

    /** One IDR frame: every macroblock I_PCM. */
    private fun frame(index: Int, second: Long, channel: Int): ByteArray = nal(0x65, Bits().run {
        ue(0); ue(7); ue(0); bits(0, 4); ue(index % 2) // first macroblock, I slice, pps, frame_num, idr_pic_id
        bit(0); bit(0) // reference marking
        ue(0) // qp delta
        val (y, cb, cr) = COLOURS[Math.floorMod(channel, COLOURS.size)]
        val bar = (second % 16 * 4).toInt()
        for (mb in 0 until MB_W * MB_H) {
            ue(25)
            align()
            for (row in 0 until 16) for (col in 0 until 16) bits(if (mb % MB_W * 16 + col in bar until bar + 4) 235 else y, 8)
            repeat(64) { bits(cb, 8) }
            repeat(64) { bits(cr, 8) }
        }
        trailing()
    })

    private fun box(type: String, vararg parts: ByteArray): ByteArray = data {
        writeInt(8 + parts.sumOf { it.size })
        writeBytes(type)
        parts.forEach { write(it) }
    }

    private fun data(block: DataOutputStream.() -> Unit): ByteArray = ByteArrayOutputStream().also { DataOutputStream(it).block() }.toByteArray()

    private val MATRIX = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)

    /** [seconds] frames from the time [from] (epoch ms). */
    fun mp4(from: Long, seconds: Int, channel: Int): ByteArray {
        val count = seconds.coerceAtLeast(1)
        val samples = (0 until count).map { i -> frame(i, from / 1000 + i, channel).let { data { writeInt(it.size); write(it) } } }
        val duration = count * 1000
        val ftyp = box("ftyp", data { writeBytes("isom"); writeInt(512); writeBytes("isomiso2avc1mp41") })
        fun moov(offset: Int) = box("moov",
            box("mvhd", data { writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(duration); writeInt(0x10000); writeShort(0x100); writeShort(0); writeLong(0); MATRIX.forEach { writeInt(it) }; repeat(6) { writeInt(0) }; writeInt(2) }),
            box("trak",
                box("tkhd", data { writeInt(3); writeInt(0); writeInt(0); writeInt(1); writeInt(0); writeInt(duration); writeLong(0); writeLong(0); MATRIX.forEach { writeInt(it) }; writeInt(MB_W * 16 shl 16); writeInt(MB_H * 16 shl 16) }),
                box("mdia",
                    box("mdhd", data { writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(duration); writeShort(0x55C4); writeShort(0) }),
                    box("hdlr", data { writeInt(0); writeInt(0); writeBytes("vide"); repeat(3) { writeInt(0) }; writeBytes("Camera\u0000") }),
                    box("minf",
                        box("vmhd", data { writeInt(1); writeLong(0) }),
                        box("dinf", box("dref", data { writeInt(0); writeInt(1) }, box("url ", data { writeInt(1) }))),
                        box("stbl",
                            box("stsd", data { writeInt(0); writeInt(1) }, box("avc1",
                                data { write(ByteArray(6)); writeShort(1); write(ByteArray(16)); writeShort(MB_W * 16); writeShort(MB_H * 16); writeInt(0x480000); writeInt(0x480000); writeInt(0); writeShort(1); write(ByteArray(32)); writeShort(0x18); writeShort(-1) },
                                box("avcC", data { write(byteArrayOf(1, sps[1], sps[2], sps[3], -1, -31)); writeShort(sps.size); write(sps); writeByte(1); writeShort(pps.size); write(pps) }),
                            )),
                            box("stts", data { writeInt(0); writeInt(1); writeInt(count); writeInt(1000) }),
                            box("stsc", data { writeInt(0); writeInt(1); writeInt(1); writeInt(count); writeInt(1) }),
                            box("stsz", data { writeInt(0); writeInt(0); writeInt(count); samples.forEach { writeInt(it.size) } }),
                            box("stco", data { writeInt(0); writeInt(1); writeInt(offset) }),
                        ),
                    ),
                ),
            ),
        )
        val moovSize = moov(0).size
        return ftyp + moov(ftyp.size + moovSize + 8) + box("mdat", *samples.toTypedArray())
    }
}
