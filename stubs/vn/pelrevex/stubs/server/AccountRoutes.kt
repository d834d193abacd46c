// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the account jobs, part 1 (AccountApiService: profile, settings, notices, tickets, documents, reminders), registered from StubServer.
//
// Seed keys: "distributors" (the suppliers users contact), "userLinks" (e-mails linked to accounts), "tickets" (each
// with its "comments"), "documents" and "reminders" (dates given in days relative to the moment the store is loaded:
// startDaysAgo / endInDays), "mailCode" (no mail server here: every confirmation code the stand-in mails is this one,
// and it is logged).
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentDetailResponse
import vn.pelrevex.domain.models.document.DocumentListResponse
import vn.pelrevex.domain.models.document.DocumentListResult
import vn.pelrevex.domain.models.document.DocumentPushSetting
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notice.NoticeDetailResponse
import vn.pelrevex.domain.models.notice.NoticeListResponse
import vn.pelrevex.domain.models.notice.NoticeResult
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderDetailResponse
import vn.pelrevex.domain.models.remind.ReminderListResponse
import vn.pelrevex.domain.models.remind.ReminderParam
import vn.pelrevex.domain.models.remind.ReminderPushSetting
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.domain.models.ticket.TicketCommentDetailResponse
import vn.pelrevex.domain.models.ticket.TicketCommentListResponse
import vn.pelrevex.domain.models.ticket.TicketCommentResult
import vn.pelrevex.domain.models.ticket.TicketCommentType
import vn.pelrevex.domain.models.ticket.TicketDetailResponse
import vn.pelrevex.domain.models.ticket.TicketListResponse
import vn.pelrevex.domain.models.ticket.TicketResult
import vn.pelrevex.domain.models.ticket.TicketStatus
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.domain.models.user.DistributorResponse
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.domain.models.user.UserLinkDetailResponse
import vn.pelrevex.domain.models.user.UserLinkResponse
import vn.pelrevex.domain.models.user.UserProfileResponse

internal class AccountRoutes(private val server: StubServer) {
    private val store = server.store

    private val distributors = store.list(store.seed["distributors"]).map { store.convert(it, Distributor::class.java) }
    private val links = store.list(store.seed["userLinks"]).map { store.convert(it, UserLink::class.java) }.toMutableList()
    private val tickets = store.list(store.seed["tickets"]).map { store.convert(it, Ticket::class.java) }.toMutableList()
    private val comments = store.list(store.seed["tickets"]).flatMap { t ->
        store.list(t["comments"]).map { store.convert(it + ("ticketId" to t["id"]), TicketComment::class.java) }
    }.toMutableList()
    private val documents = store.list(store.seed["documents"]).map { store.convert(relative(it), Document::class.java) }.toMutableList()
    private val reminders = store.list(store.seed["reminders"]).map {
        store.convert(relative(it, "activeFrom", "activeTo"), Reminder::class.java)
    }.toMutableList()
    private val mailCode = store.seed["mailCode"] as String

    /** Codes mailed and not yet used: "user:purpose:subject". */
    private val pendingCodes = HashSet<String>()

    /** Notices each user has opened: user id to notice ids. */
    private val readNotices = HashMap<String, MutableSet<Int?>>()
    private var nextId = 1 + maxOf(links.maxOfOrNull { it.id ?: 0 } ?: 0, documents.maxOfOrNull { it.id ?: 0 } ?: 0,
        reminders.maxOfOrNull { it.id ?: 0 } ?: 0, tickets.maxOfOrNull { it.id?.toIntOrNull() ?: 0 } ?: 0,
        comments.maxOfOrNull { it.id?.toIntOrNull() ?: 0 } ?: 0)

    init {
        // Profile and settings
        route("PUT", "users/profile/update") { req, _ ->
            val f = form(req)
            val name = required(f, "name", "USER__NAME_REQUIRED")
            val email = f["email"].orEmpty().trim()
            if (email.isNotEmpty() && !EMAIL.matches(email)) fail("USER__EMAIL_INVALID", "Invalid e-mail")
            val rec = store.users[caller(req)]!!
            rec.profile = rec.profile.copy(name = name, phone = f["phone"].orEmpty().trim(), email = email,
                address = f["address"].orEmpty().trim(), editedAt = store.nowText())
            server.ok(UserProfileResponse(store.profile(caller(req))))
        }
        route("PUT", "users/change-password") { req, _ ->
            val f = form(req)
            val target = store.checkUser(caller(req), f["userId"])
            val old = store.users[target]!!
            val password = f["password"].orEmpty()
            // The app reads the body: a result-less answer shows its failure message
            when {
                password.length < 6 -> StubReply(200, UserProfileResponse(null).status(400, "USER__PASSWORD_INVALID", "At least 6 characters"))
                password == old.password -> StubReply(200, UserProfileResponse(null).status(400, "USER__PASSWORD_SAME", "The new password is the current one"))
                else -> {
                    store.users[target] = StubStore.UserRec(old.profile, password, old.setting)
                    StubReply(200, UserProfileResponse(store.profile(target)).status(200, "USER__CHANGE_PASS_SUCCESS", "Password changed"))
                }
            }
        }
        route("PUT", "users/change/user-name") { req, _ ->
            val f = form(req)
            val target = store.checkUser(caller(req), f["userId"])
            val username = f["username"].orEmpty().trim().lowercase()
            val email = links.firstOrNull { it.userId.toString() == target && it.type == EMAIL_LINK }?.key
                ?: fail("USER_LINK__NOT_FOUND", "Link an e-mail first")
            if (username.length !in 4..30) fail("USER_NAME_LENGTH_INVALID", "4 to 30 characters")
            if (!USERNAME.matches(username)) fail("USER__USER_NAME_INVALID", "Letters, digits, dot and underscore only")
            if (store.users.values.any { it.profile.username.equals(username, ignoreCase = true) }) {
                fail("USER__USER_NAME_ALREADY_EXIST", "User name already taken")
            }
            val code = f["code"]
            if (code == null) mail(target, "username:$username", email)
            else {
                useCode(target, "username:$username", code)
                store.users[target]!!.profile = store.users[target]!!.profile.copy(username = username, editedAt = store.nowText())
            }
            server.ok(BaseAPIResponse())
        }
        route("GET", "user-link") { req, _ ->
            val target = store.checkUser(caller(req), req.q("userId"))
            server.ok(UserLinkResponse(links.filter { it.userId.toString() == target && it.type == req.qInt("type", EMAIL_LINK) }))
        }
        // Asked once without a code (the code is mailed), then with it
        route("POST", "user-link") { req, _ ->
            val f = form(req)
            val target = store.checkUser(caller(req), f["userId"])
            val key = f["key"].orEmpty().trim().lowercase()
            if (!EMAIL.matches(key)) fail("USER_LINK__KEY_INVALID", "Invalid e-mail")
            if (links.any { it.key.equals(key, ignoreCase = true) }) fail("USER_LINK__KEY_ALREADY_EXIST", "E-mail already linked")
            val code = f["code"] ?: return@route server.ok(BaseAPIResponse().also { mail(target, "link:$key", key) })
            useCode(target, "link:$key", code)
            val link = UserLink(nextId++, "email", EMAIL_LINK, target.toInt(), key, null, store.now() / 1000, store.users[target]!!.profile.username)
            links += link
            server.ok(UserLinkDetailResponse(link))
        }
        route("DELETE", "user-link/{id}") { req, p ->
            val link = own(req, links, p[0]) { it.id to it.userId }
            val code = req.q("code").orEmpty()
            if (code.isEmpty()) mail(link.userId.toString(), "unlink:${link.id}", link.key.orEmpty())
            else {
                useCode(link.userId.toString(), "unlink:${link.id}", code)
                links.remove(link)
            }
            server.ok(BaseAPIResponse())
        }
        route("GET", "distributor/parent") { req, _ ->
            val target = store.checkUser(caller(req), req.q("userId"))
            val id = store.users[target]!!.profile.distributorId
            server.ok(DistributorResponse(distributors.firstOrNull { it.id == id }
                ?: throw StubError(404, "DISTRIBUTOR__NOT_FOUND", "No supplier for this account")))
        }

        // Notices: every notice for everyone or for the caller, newest first; opening one marks it read
        route("GET", "admin/notices/system-history") { req, _ ->
            val all = notices(caller(req))
            server.ok(NoticeListResponse(NoticeResult(store.page(all, req.qInt("pageNo", 1), req.qInt("pageSize", 20)), all.size)))
        }
        route("GET", "admin/notices/key/{key}") { req, p ->
            val notice = notices(caller(req)).firstOrNull { it.key == p[0] } ?: throw StubError(404, "NOTICE__NOT_FOUND", "Notice not found")
            readNotices.getOrPut(caller(req)) { HashSet() } += notice.id
            server.ok(NoticeDetailResponse(notice.copy(markAsRead = true)))
        }

        // Tickets: the caller's, last changed first; a ticket is found by its key or id
        route("GET", "ticket/comment") { req, _ ->
            val ticket = ticket(req, req.q("ticketId").orEmpty())
            val list = comments.filter { it.ticketId == ticket.id }.sortedByDescending { it.createdTS }
            server.ok(TicketCommentListResponse(TicketCommentResult(store.page(list, req.qInt("pageNo", 1), req.qInt("pageSize", 20)), list.size)))
        }
        route("GET", "ticket") { req, _ ->
            val list = tickets.filter { it.userId.toString() == caller(req) }.sortedByDescending { it.getUpdatedTS() }
            server.ok(TicketListResponse(TicketResult(store.page(list, req.qInt("pageNo", 1), req.qInt("pageSize", 20)), list.size)))
        }
        route("GET", "ticket/{id}") { req, p -> server.ok(TicketDetailResponse(ticket(req, p[0]))) }
        route("POST", "ticket") { req, _ ->
            val f = form(req)
            val title = required(f, "title", "TICKET__TITLE_REQUIRED")
            val content = required(f, "content", "TICKET__CONTENT_REQUIRED")
            val now = (store.now() / 1000).toInt()
            val id = (nextId++).toString()
            tickets += Ticket(id, "TK-$id", caller(req).toInt(), title, content, TicketStatus.OPEN.value,
                f["ticketType"]?.toIntOrNull() ?: 0, now, now)
            // The opening message is the ticket's first comment
            comments += comment(req, id, content, now)
            server.ok(BaseAPIResponse(), 201)
        }
        route("POST", "ticket/comment") { req, _ ->
            val f = form(req)
            val ticket = ticket(req, f["ticketId"].orEmpty())
            val content = required(f, "content", "TICKET__CONTENT_REQUIRED")
            if (ticket.status == TicketStatus.CLOSE.value) fail("TICKET__CLOSED", "The ticket is closed")
            val now = (store.now() / 1000).toInt()
            val comment = comment(req, ticket.id!!, content, now)
            comments += comment
            tickets[tickets.indexOf(ticket)] = ticket.copy(status = TicketStatus.CUSTOMER_REPLY.value, updatedTS = now)
            server.ok(TicketCommentDetailResponse(comment))
        }

        // Documents and reminders of a device the caller may see
        route("GET", "document") { req, _ ->
            val target = store.checkUser(caller(req), req.q("userId"))
            val list = documents.filter { it.userId.toString() == target }.sortedByDescending { it.createdAt }
            server.ok(DocumentListResponse(DocumentListResult(store.page(list, req.qInt("pageNo", 1), req.qInt("pageSize", 20)), list.size)))
        }
        route("POST", "document") { req, _ -> server.ok(DocumentDetailResponse(saveDocument(req, null))) }
        route("PUT", "document/{id}") { req, p -> server.ok(DocumentDetailResponse(saveDocument(req, own(req, documents, p[0]) { it.id to it.userId }))) }
        route("DELETE", "document/{id}") { req, p ->
            documents.remove(own(req, documents, p[0]) { it.id to it.userId })
            server.ok(BaseAPIResponse())
        }
        route("GET", "remind") { req, _ ->
            val target = store.checkUser(caller(req), req.q("userId"))
            val list = reminders.filter { it.userId.toString() == target }.sortedByDescending { it.id }
            server.ok(ReminderListResponse(store.page(list, req.qInt("pageNo", 1), req.qInt("pageSize", 20))))
        }
        route("POST", "remind") { req, _ -> server.ok(ReminderDetailResponse(saveReminder(req, null))) }
        route("PUT", "remind/{id}") { req, p -> server.ok(ReminderDetailResponse(saveReminder(req, own(req, reminders, p[0]) { it.id to it.userId }))) }
        route("DELETE", "remind/{id}") { req, p ->
            reminders.remove(own(req, reminders, p[0]) { it.id to it.userId })
            server.ok(BaseAPIResponse())
        }
    }

    private fun route(method: String, path: String, handle: (StubRequest, List<String>) -> StubReply) =
        server.route(method, path) { req, p -> synchronized(store) { handle(req, p) } }

    private fun caller(req: StubRequest) = server.caller(req)

    private fun form(req: StubRequest) = req.form(server::parseJson)

    private fun fail(code: String, message: String): Nothing = throw StubError(400, code, message)

    private fun required(f: Map<String, String>, name: String, code: String) =
        f[name]?.trim()?.takeIf { it.isNotEmpty() } ?: fail(code, "$name is required")

    private fun <T : BaseAPIResponse> T.status(status: Int, code: String, text: String) = apply {
        this.status = status
        datetime = store.nowText()
        messageCode = code
        message = text
    }

    private fun mail(userId: String, purpose: String, to: String) {
        pendingCodes += "$userId:$purpose"
        println("[stub-server] confirmation code $mailCode mailed to $to")
    }

    private fun useCode(userId: String, purpose: String, code: String) {
        if ("$userId:$purpose" !in pendingCodes) fail("USER_LINK__CODE_EXPIRED", "Ask for a new code")
        if (code.trim() != mailCode) fail("USER_LINK__CODE_INVALID", "Wrong code")
        pendingCodes -= "$userId:$purpose"
    }

    /** A seed entry with its relative days turned into epoch seconds. */
    private fun relative(m: Map<String, Any?>, from: String = "startDate", to: String = "endDate"): Map<String, Any?> {
        fun at(days: Any?) = (days as? Number)?.let { (store.loadedAt + it.toLong() * StubStore.DAY_MS) / 1000 }
        return m + mapOf(from to at((m["startDaysAgo"] as? Number)?.let { -it.toLong() }), to to at(m["endInDays"]),
            "createdAt" to at((m["createdDaysAgo"] as? Number)?.let { -it.toLong() }))
    }

    private fun notices(userId: String): List<Notice> {
        val read = readNotices[userId].orEmpty()
        return store.notices.filter { it.userId == null || it.userId.toString() == userId }
            .sortedByDescending { it.createdAt }.map { it.copy(markAsRead = it.id in read) }
    }

    private fun ticket(req: StubRequest, key: String): Ticket =
        tickets.firstOrNull { (it.key == key || it.id == key) && it.userId.toString() == caller(req) }
            ?: throw StubError(404, "TICKET__NOT_FOUND", "Ticket not found")

    private fun comment(req: StubRequest, ticketId: String, content: String, now: Int): TicketComment {
        val user = store.users[caller(req)]!!.profile
        return TicketComment((nextId++).toString(), ticketId, user.name, user.id?.toInt(), content, now, null,
            TicketCommentType.CLIENT.value, user.phone, user.email, emptyList(), user.avatar)
    }

    /** An item of the caller or of an account below it, by id, else 404. */
    private fun <T> own(req: StubRequest, items: List<T>, id: String, key: (T) -> Pair<Int?, Int?>): T =
        items.firstOrNull { key(it).first.toString() == id && runCatching { store.checkUser(caller(req), key(it).second.toString()) }.isSuccess }
            ?: throw StubError(404, "NOT_FOUND", "Not found")

    /** The device, dates and type a document or reminder form names, checked. */
    private class Common(val userId: String, val device: StubStore.DeviceRec, val from: Long, val to: Long, val typeId: Int)

    private fun common(req: StubRequest, f: Map<String, String>, fromKey: String, toKey: String, types: Set<Int>): Common {
        val userId = store.checkUser(caller(req), f["userId"])
        val device = f["deviceId"]?.toIntOrNull()?.toString()?.let { store.ownDevice(caller(req), it) }
            ?: fail("DEVICE__REQUIRED", "Choose a device")
        val from = f[fromKey]?.toLongOrNull() ?: fail("DATE__REQUIRED", "$fromKey is required")
        val to = f[toKey]?.toLongOrNull() ?: fail("DATE__REQUIRED", "$toKey is required")
        if (from >= to) fail("DATE__RANGE_INVALID", "$toKey must come after $fromKey")
        val typeId = f["typeId"]?.toIntOrNull()?.takeIf { it in types } ?: fail("TYPE__INVALID", "Unknown type")
        return Common(userId, device, from, to, typeId)
    }

    private fun saveDocument(req: StubRequest, old: Document?): Document {
        val f = form(req)
        val name = required(f, "name", "DOCUMENT__NAME_REQUIRED")
        val c = common(req, f, "startDate", "endDate", (1..6).toSet())
        val doc = Document(
            old?.id ?: nextId++, name, f["status"]?.toIntOrNull() ?: 1, f["documentNo"].orEmpty(), c.typeId, c.device.device.id,
            c.device.device.name, c.device.device.numberPlate, c.userId.toInt(), store.users[c.userId]!!.profile.username,
            c.from, c.to, f["issuedBy"].orEmpty(), f["daysNotifyBefore"]?.toIntOrNull(), f["description"].orEmpty(),
            old?.createdAt ?: (store.now() / 1000), old?.attachmentUrls ?: emptyList(),
            f["pushSetting"]?.let { server.parseJson(it) }?.let { store.convert(it, DocumentPushSetting::class.java) },
        )
        if (old == null) documents += doc else documents[documents.indexOf(old)] = doc
        return doc
    }

    private fun saveReminder(req: StubRequest, old: Reminder?): Reminder {
        val f = form(req)
        val name = required(f, "name", "REMIND__NAME_REQUIRED")
        val c = common(req, f, "activeFrom", "activeTo", setOf(4, 5))
        val reminder = Reminder(
            old?.id ?: nextId++, name, c.typeId, f["status"]?.toIntOrNull() ?: 1, c.userId.toInt(), c.device.device.id,
            c.device.device.name, c.from, c.to, f["description"].orEmpty(),
            f["parameter"]?.let { server.parseJson(it) }?.let { store.convert(it, ReminderParam::class.java) },
            f["pushSetting"]?.let { server.parseJson(it) }?.let { store.convert(it, ReminderPushSetting::class.java) },
        )
        if (old == null) reminders += reminder else reminders[reminders.indexOf(old)] = reminder
        return reminder
    }

    private companion object {
        const val EMAIL_LINK = 1
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")
        val USERNAME = Regex("[a-z0-9._]+")
    }
}
