// Stand-in for the Botion captcha SDK, which no registry serves: the client's configuration. The
// stand-in client shows no web page and reaches no server, so these values are only kept.
package com.botion.captcha

class BOCaptchaConfig private constructor(
    val params: Map<String, Any>,
    val resourcePath: String?,
    val apiServers: Array<String>,
    val staticServers: Array<String>,
) {

    class Builder {
        private var params: Map<String, Any> = emptyMap()
        private var resourcePath: String? = null
        private var apiServers: Array<String> = emptyArray()
        private var staticServers: Array<String> = emptyArray()

        fun setParams(params: Map<String, Any>): Builder = apply { this.params = HashMap(params) }

        fun setResourcePath(path: String): Builder = apply { resourcePath = path }

        fun setApiServers(servers: Array<String>): Builder = apply { apiServers = servers.copyOf() }

        fun setStaticServers(servers: Array<String>): Builder = apply { staticServers = servers.copyOf() }

        fun build(): BOCaptchaConfig = BOCaptchaConfig(params, resourcePath, apiServers, staticServers)
    }
}
