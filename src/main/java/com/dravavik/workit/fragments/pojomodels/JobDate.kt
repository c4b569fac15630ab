/*
 * Ties one job date to its Job and its Restaurant, both nested JSON objects that Gson builds into
 * those types. Each element of the jobDates array in calendarWoreker is read as one of these.
 */
package com.dravavik.workit.fragments.pojomodels

import com.dravavik.workit.model.Restaurant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDate {
    @SerializedName("restaurant_id")
    @Expose
    var restaurantId: Int? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("job")
    @Expose
    internal var job: Job? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * jobId and the id inside the nested job come from separate keys, and nothing here checks that
     * they agree.
     */
    @SerializedName("job_id")
    @Expose
    var jobId: Int? = null

    @SerializedName("restaurant")
    @Expose
    internal var restaurant: Restaurant? = null

    @SerializedName("job_detail_id")
    @Expose
    var jobDetailId: Int? = null

    fun getJob(): Job? {
        return job
    }

    fun setJob(job: Job) {
        this.job = job
    }

    fun getRestaurant(): Restaurant? {
        return restaurant
    }

    fun setRestaurant(restaurant: Restaurant) {
        this.restaurant = restaurant
    }

}
