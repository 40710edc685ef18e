/*
 * Outermost layer of a tRPC reply; result is nullable, so read it as result?.data?.json.
 */
package com.fenmetia.app.data.api

data class TrpcResponse<T>(val result: TrpcResult<T>?)
