/*
 * Maps each error key to its list of message strings under an errors object.
 */
package com.radiusnetworks.flybuy.api.model

data class ErrorResponse(
    val errors: Map<String, List<String>>
)
