/*
 * Middle layer between TrpcResponse and TrpcData; data may be null and must be checked.
 */
package com.fenmetia.app.data.api

data class TrpcResult<T>(val data: TrpcData<T>?)
