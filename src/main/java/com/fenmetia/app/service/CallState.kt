/*
 * The states a call can be in, from idle through ended.
 */
package com.fenmetia.app.service

enum class CallState {
    IDLE, RINGING, CONNECTING, CONNECTED, ENDED
}
