/*
 * Pairs a worker photo's numeric id with its image URL.
 */
package com.dravavik.workit.rest.models

data class WorkerPhotos(var id: Int,
                        var image_url: String)
