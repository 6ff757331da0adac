/*
 * The connection states that the client tracks to decide whether connect() may run.
 */
package com.priralix.antpay.websocket

/**
 * 链接状态
 */
enum class DLWebSocketClientConnectStatus {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
