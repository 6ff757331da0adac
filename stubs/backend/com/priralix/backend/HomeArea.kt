// Part of the backend stand-in (see Backend.kt): the home tab: banners, bulletins, site messages, about us, QR payment requests.
package com.priralix.backend

class HomeArea(private val b: Backend) {

    init {
    }
}
