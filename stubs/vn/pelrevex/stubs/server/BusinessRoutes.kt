// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the business jobs (BusinessApiService, and the dashboard and wallets of
// AccountApiService), registered from StubServer. Wallets are seeded under "businessWallets":
// points and service cards per account; a move takes from the seller and gives to the receiver,
// both the caller or below it, and is refused past the seller's balance.
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.domain.models.user.WalletCardResponse
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.domain.models.user.WalletPointResponse

internal class BusinessRoutes(private val server: StubServer) {
    private val store = server.store

    /** Points per account id. */
    private val points = HashMap<String, Int>()

    /** Cards per account id: service package and action type to the number of cards. */
    private val cards = HashMap<String, LinkedHashMap<Pair<Int, Int>, Int>>()

    init {
        store.list(store.seed["businessWallets"]).forEach { w ->
            val userId = w["userId"].toString()
            points[userId] = (w["point"] as Number).toInt()
            store.list(w["cards"]).forEach { c ->
                val key = (c["serviceId"] as Number).toInt() to (c["actionType"] as Number).toInt()
                cards.getOrPut(userId) { LinkedHashMap() }[key] = (c["card"] as Number).toInt()
            }
        }

        server.route("GET", "dashboard/user-analysis") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            val result = synchronized(store) {
                val below = store.userScope(target, true)
                val all = store.devicesOf(below).map { store.current(it) }
                DashboardStatisticResult(
                    deviceTotal = all.size,
                    deviceExpired = all.count { it.status == "expired" },
                    deviceStock = all.count { it.userId == target },
                    userTotal = below.size - 1,
                    point = wallet(target),
                )
            }
            server.ok(DashboardStatisticResponse(result))
        }
        server.route("GET", "payment/wallet/get-by-user") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            server.ok(WalletPointResponse(WalletPoint(target.toInt(), wallet(target), target.toInt())))
        }
        server.route("GET", "payment/wallet-card/get-by-user") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            val list = synchronized(this) {
                cards[target].orEmpty().entries.mapIndexed { i, (key, count) ->
                    WalletCard(target.toInt() * 100 + i, target.toInt(), key.first, key.second, count)
                }
            }
            server.ok(WalletCardResponse(list))
        }
        server.route("PUT", "payment/wallet/move") { req, _ ->
            val form = req.form(server::parseJson)
            val (seller, receiver) = parties(req, form)
            val amount = amount(form["point"])
            synchronized(this) {
                if (amount > wallet(seller)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                points[seller] = wallet(seller) - amount
                points[receiver] = wallet(receiver) + amount
            }
            done("POINT__SELL_POINT_SUCCESSFULLY")
        }
        server.route("PUT", "payment/wallet-card/move") { req, _ ->
            val form = req.form(server::parseJson)
            val (seller, receiver) = parties(req, form)
            val amount = amount(form["card"])
            val key = (form["serviceId"]?.toIntOrNull() ?: throw StubError(400, "CARD__SERVICE_NOT_EMPTY", "serviceId is required")) to
                (form["actionType"]?.toIntOrNull() ?: throw StubError(400, "CARD__ACTIONTYPE_NOT_EMPTY", "actionType is required"))
            synchronized(this) {
                val from = cards.getOrPut(seller) { LinkedHashMap() }
                if (amount > (from[key] ?: 0)) throw StubError(400, "CARD__CARD_NOT_ENOUGH_CARD", "Not enough cards")
                from[key] = from[key]!! - amount
                cards.getOrPut(receiver) { LinkedHashMap() }.merge(key, amount, Int::plus)
            }
            done("CARD__SELL_CARD_SUCCESSFULLY")
        }
    }

    /** The answer to a done transaction: its message code names what was done, as the app reads it. */
    private fun done(messageCode: String) = server.ok(BaseAPIResponse()).also { (it.body as BaseAPIResponse).messageCode = messageCode }

    private fun wallet(userId: String): Int = synchronized(this) { points[userId] ?: 0 }

    /** The seller and the receiver: two different accounts, each the caller or below it. */
    private fun parties(req: StubRequest, form: Map<String, String>): Pair<String, String> {
        val seller = store.checkUser(server.caller(req), form["userSell"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "WALLET__SELLER_REQUIRED", "userSell is required"))
        val receiver = store.checkUser(server.caller(req), form["userReceive"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "WALLET__RECEIVER_REQUIRED", "userReceive is required"))
        if (seller == receiver) throw StubError(400, "CARD__USER_INVALID", "The seller and the receiver are the same account")
        return seller to receiver
    }

    private fun amount(text: String?): Int =
        text?.toIntOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "WALLET__AMOUNT_INVALID", "The amount must be greater than zero")
}
