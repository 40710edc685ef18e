/*
 * Innermost layer of a tRPC reply, holding the payload under the key json.
 */
package com.fenmetia.app.data.api

data class TrpcData<T>(val json: T)
