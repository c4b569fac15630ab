/*
 * Wraps a single resume link in a data class with a mutable field.
 */
package com.dravavik.workit.model

data class UserDocuments(
   var resume_url: String
)
