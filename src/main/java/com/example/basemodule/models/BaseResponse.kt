package com.example.basemodule.models

/**
 * Until set, fields describe an unsuccessful response with null code, message and data.
 */
abstract class BaseResponse<T> {

    /**
     * Whether response is success or not.
     */
    var success: Boolean = false

    /**
     * Error code.
     */
    var errorCode: String? = null

    /**
     * Error description or message.
     */
    var errorDesc: String? = null

    /**
     * Data of response.
     */
    var data: List<T>? = null
}
