/*
 * Renders a string as a square black-on-white QR bitmap using ZXing's encoder.
 */
package com.fenmetia.app.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** [text] as a black-on-white QR code of [size] × [size] pixels. */
fun generateQrBitmap(text: String, size: Int): Bitmap {
    // The UTF-8 hint lets non-ASCII text encode, and MARGIN 1 keeps a one-module quiet zone around
    // the code.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
    // Pixels are row-major, so index i maps to x = i % size and y = i / size. For example, with
    // size 200, i = 450 gives (50, 2).
    val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
