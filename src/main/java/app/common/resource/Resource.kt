/*
 * Holds either data with success true or an ApiError with success false; the no-argument
 * constructor also counts as success.
 */
package app.common.resource

import app.error.ApiError

class Resource<T> {
    @JvmField
    var data: T? = null

    @JvmField
    var error: ApiError? = null

    @JvmField
    var success: Boolean

    constructor() {
        success = true
    }

    constructor(data: T?) {
        this.data = data
        success = true
    }

    constructor(error: ApiError?) {
        this.error = error
        success = false
    }
}
