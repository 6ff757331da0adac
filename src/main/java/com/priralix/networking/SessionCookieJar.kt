/*
 * Keeps cookies in memory for the session. Each response's cookies replace stored cookies of the
 * same name, and every request gets the whole stored list.
 */
package com.priralix.networking

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class SessionCookieJar : CookieJar {

    private var mCookies = ArrayList<Cookie>()


    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this) {
            for (newCookie in cookies) {
                var existingCookie: Cookie? = null
                for (cookie in mCookies) {
                    // Matching is by name only, so cookies with equal names from different domains
                    // or paths replace each other.
                    if (cookie.name == newCookie.name) {
                        existingCookie = cookie
                    }

                }

                try {
                    existingCookie?.let { existing -> mCookies.remove(existing) }
                    mCookies.add(newCookie)
                } catch (e: Exception) {
                    
                }

            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        synchronized(this) {
            return mCookies
        }
    }
}
