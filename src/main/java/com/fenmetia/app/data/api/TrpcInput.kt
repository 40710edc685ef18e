/*
 * Wraps a request payload under json; every POST body in UserApi takes this shape.
 */
package com.fenmetia.app.data.api

data class TrpcInput<T>(val json: T)
