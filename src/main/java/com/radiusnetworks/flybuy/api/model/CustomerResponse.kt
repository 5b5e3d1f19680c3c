/*
 * Wraps one Customer under a JSON data key, which is nullable and defaults to null.
 */
package com.radiusnetworks.flybuy.api.model

data class CustomerResponse(
    val data: Customer? = null
)
