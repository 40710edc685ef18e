/*
 * Phone number for an SMS code request; scene defaults to "register".
 */
package com.fenmetia.app.data.model

data class SendSmsCodeRequest(val phone: String, val scene: String = "register")
