// Part of the backend stand-in (see Backend.kt): real-name verification requests.
package com.priralix.backend

class VerifyArea(private val b: Backend) {

    /** A request as the app sent it: the ID photos and the video are upload paths (no video when
     *  the check needs none). */
    class Request(val user: Backend.User, val name: String, val card: String, val front: String,
                  val back: String, val video: String?, val time: String)

    val requests = mutableListOf<Request>()

    init {
        b.post("/member/Certification") {
            val name = param("name") ?: ""
            val card = param("card") ?: ""
            val front = param("card_just_pic") ?: ""
            val back = param("card_back_pic") ?: ""
            val video = param("video")
            when {
                me.isName == 2 -> b.fail("已实名认证")
                me.isName == 3 -> b.fail("实名审核中")
                name.isBlank() -> b.fail("请输入真实姓名")
                card.isBlank() -> b.fail("请输入身份证号")
                front !in b.uploads || back !in b.uploads -> b.fail("请上传身份证照片")
                b.config.humanFace == 1 && video !in b.uploads -> b.fail("请上传认证视频")
                else -> {
                    requests += Request(me, name, card, front, back, video, b.now())
                    me.isName = 3
                    b.ok()
                }
            }
        }
    }

    /** The user's request waiting for review, if any. */
    fun pending(user: Backend.User): Request? = requests.lastOrNull { it.user == user }?.takeIf { user.isName == 3 }

    /** A back office approves the pending request; the app refreshes its home tab on message 70000. */
    fun approve(user: Backend.User) {
        pending(user) ?: error("no pending request")
        user.isName = 2
        b.push(user, 70000, emptyMap<String, Any>())
    }

    /** A back office refuses it: the user may send a new request. */
    fun refuse(user: Backend.User) {
        pending(user) ?: error("no pending request")
        user.isName = 1
    }
}
