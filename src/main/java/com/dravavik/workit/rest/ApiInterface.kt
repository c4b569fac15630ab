/*
 * Declares the backend's REST endpoints for Retrofit: sign-in and sign-up, staged job-seeker and
 * restaurant profile setup, jobs, invitations, bookings, work sessions, ratings, messages,
 * notifications and transactions. Retrofit builds the implementation at runtime. Each method only
 * assembles a request from its annotations and arguments, and returns a Call that sends nothing
 * until it is executed or enqueued. No state is shared between calls, so authenticated methods
 * take the Authorization value every time. Several overloads target one endpoint and differ only
 * in the fields or file parts they send. Most responses stay raw JsonElement trees, while a few
 * are parsed straight into model classes.
 */
package com.dravavik.workit.rest

import com.google.gson.JsonElement
import com.dravavik.workit.fragments.pojomodels.calendarWoreker
import com.dravavik.workit.fragments.pojomodels.calendarresturant.jobDetailsResult
import com.dravavik.workit.fragments.pojomodels.tagspeciality.SpecialityResult
import com.dravavik.workit.model.NotificationListingModel
import com.dravavik.workit.rest.models.JobSeeker
import com.dravavik.workit.rest.models.ResponseStatus
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Implemented by Retrofit's create(), which reads each method's HTTP verb, relative path and
 * parameter annotations. A path with no leading slash resolves against the base URL's path. A path
 * that starts with a slash resolves from the host root. The two forms reach the same server path
 * only when the base URL has no path of its own. Every returned Call can be executed once; clone
 * it to send the same request again.
 */
interface ApiInterface {

    /**
     * Form-encoded login. The argument named fcm_token is sent under the field name device_id, and
     * device_type goes out as the Int's decimal text. No Authorization header is needed. The reply
     * is left as a JsonElement for the caller to read.
     */
    @POST("api/auth/login")
    @FormUrlEncoded
    abstract fun performLogin(@Field("email") email: String,
                              @Field("password") pwd: String,
                              @Field("device_type") device_type: Int,
                              @Field("device_id") fcm_token: String,
                              @Field("app_version") app_version: String): Call<JsonElement>


    /**
     * The Authorization value is sent verbatim, so any scheme prefix the server expects must
     * already be part of the string. device_id is the only form field, so the server receives
     * exactly one field plus the header.
     */
    @POST("api/auth/logout")
    @FormUrlEncoded
    abstract fun performLogout(@Header("Authorization") authorization: String,
                               @Field("device_id") device_id: String): Call<JsonElement>

    @FormUrlEncoded
    @POST("api/auth/signup")
    abstract fun performSignup(@FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Same map-driven form as performSignup, aimed at the social-media sign-up endpoint, so the
     * caller decides every key that is sent.
     */
    @FormUrlEncoded
    @POST("api/auth/socialMediaSignup")
    abstract fun performSocialSignup(@FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Social-media login also takes its whole form from a map. Unlike performLogin, it adds no
     * fixed device or version fields unless the caller puts them into the map.
     */
    @FormUrlEncoded
    @POST("api/auth/socialMediaLogin")
    abstract fun performSocialLogin(@FieldMap fields: Map<String, String>): Call<JsonElement>

    @POST("api/auth/{user_id}/jobSeekerAdd")
    @Multipart
    abstract fun performCompleteStepOne(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Part("step_3") step_1: Int,
                                        @Part("city_id") city_id: Int,
                                        @Part("post_code") post_code: RequestBody,
                                        @Part("address") address: String,
                                        @Part("latitude") latitude: String,
                                        @Part("longitude") longitude: String,
                                        @Part("worker_type_id") worker_type_id: Int,
                                        @Part("wage_per_hour") wage_per_hour: Int,
                                        @Part("ni_number") ni_number: String,
                                        @Part profile_image: MultipartBody.Part,
                                        @Part passport: MultipartBody.Part,
                                        @Part("government_clearance") government_clearance: String,
                                        @Part("invitation_code") invitation_code: String): Call<JsonElement>


    /**
     * Overload of the call above that also uploads resume; the other part names are unchanged.
     * Retrofit writes parts in parameter order, so resume lands between passport and
     * government_clearance in the multipart body.
     */
    @POST("api/auth/{user_id}/jobSeekerAdd")
    @Multipart
    abstract fun performCompleteStepOne(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Part("step_3") step_1: Int,
                                        @Part("city_id") city_id: Int,
                                        @Part("post_code") post_code: RequestBody,
                                        @Part("address") address: String,
                                        @Part("latitude") latitude: String,
                                        @Part("longitude") longitude: String,
                                        @Part("worker_type_id") worker_type_id: Int,
                                        @Part("wage_per_hour") wage_per_hour: Int,
                                        @Part("ni_number") ni_number: String,
                                        @Part profile_image: MultipartBody.Part,
                                        @Part passport: MultipartBody.Part,
                                        @Part resume: MultipartBody.Part,
                                        @Part("government_clearance") government_clearance: String,
                                        @Part("invitation_code") invitation_code: String): Call<JsonElement>

    /**
     * JSON-body variant of the same jobSeekerAdd endpoint. The JobSeeker object is serialized by
     * the converter as the whole request body, with no form or multipart encoding, and the reply
     * is parsed into ResponseStatus instead of a raw tree.
     */
    @POST("api/auth/{user_id}/jobSeekerAdd")
    abstract fun performCompleteStepTwo(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Body jobSeeker: JobSeeker): Call<ResponseStatus>

    @POST("api/auth/{user_id}/jobSeekerAdd")
    @Multipart
    abstract fun performCompleteStepThree(@Header("Authorization") authorization: String,
                                          @Path("user_id") user_id: String,
                                          @Part filePart1: MultipartBody.Part,
                                          @Part filePart2: MultipartBody.Part,
                                          @Part filePart3: MultipartBody.Part,
                                          @Part filePart4: MultipartBody.Part,
                                          @Part filePart5: MultipartBody.Part,
                                           @Part filePart6: MultipartBody.Part,
                                           @Part filePart7: MultipartBody.Part,
                                           @Part filePart8: MultipartBody.Part,
                                           @Part filePart9: MultipartBody.Part,
                                           @Part filePart10: MultipartBody.Part,
                                           @Part filePart11: MultipartBody.Part,
                                           @Part filePart12: MultipartBody.Part,
                                              @Part("step_5") step_3: Int,
                                          @PartMap fields: Map<String, String>): Call<ResponseStatus>


    /**
     * Form-encoded overload of jobSeekerAdd that carries text fields only, all taken from the map.
     * Its reply stays a JsonElement, unlike the ResponseStatus of the JSON and twelve-file
     * variants.
     */
    @POST("api/auth/{user_id}/jobSeekerAdd")
    @FormUrlEncoded
    abstract fun performCompleteSteps(@Header("Authorization") authorization: String,
                                      @Path("user_id") user_id: String,
                                      @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Multipart profile update with no file parts. The request always goes out as POST, and
     * _method is just another text part for the server to read. This overload is the one that
     * sends wage_per_hour and the profile_image_clear flag; the other two overloads send neither.
     */
    @POST("api/auth/{user_id}/jobSeekerUpdate")
    @Multipart
    abstract fun performJobseekerUpdate(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Part("_method") _method: String,
                                        @Part("first_name") first_name: String,
                                        @Part("last_name") last_name: String,
                                        @Part("city_id") city_id: Int,
                                        @Part("post_code") post_code: String,
                                        @Part("agreement_id") agreement_id: Int,
                                        @Part("account_number") account_number: String,
                                        @Part("sort_code") sort_code: String,
                                        @Part("bank_address") bank_address: String,
                                        @Part("ni_number") ni_number: String,
                                        @Part("payee_details") payee_details: String,
                                        @Part("utr_number") utr_number: String,
                                        @Part("nationality") nationality: String,
                                        @Part("address_details") address_details: String,
                                        @Part("next_of_kin_name") next_of_kin_name: String,
                                        @Part("next_of_kin_relationship") next_of_kin_relationship: String,
                                        @Part("next_of_kin_phone_number") next_of_kin_phone_number: String,
                                        @Part("wage_per_hour") wage_per_hour: String,
                                        @Part("experiences") experiences: String,
                                        @Part("dob") dob: String,
                                        @Part("notification_status") notification_status: String,
                                        @Part("profile_image_clear") profile_image_clear: Int,
                                        @Part("latitude") latitude: String,
                                        @Part("longitude") longitude: String,
                                        @Part("phone_number") phone_number: String,
                                        @Part("gender") gender: String,
                                        @Part("government_clearance") government_clearance: String,
                                        @PartMap fields: Map<String, String>): Call<JsonElement>

    @POST("api/auth/{user_id}/jobSeekerUpdate")
    @Multipart
    abstract fun performJobseekerUpdate(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Part("_method") _method: String,
                                        @Part("first_name") first_name: String,
                                        @Part("last_name") last_name: String,
                                        @Part("city_id") city_id: Int,
                                        @Part("post_code") post_code: String,
                                        @Part("agreement_id") agreement_id: Int,
                                        @Part("account_number") account_number: String,
                                        @Part("sort_code") sort_code: String,
                                        @Part("bank_address") bank_address: String,
                                        @Part("ni_number") ni_number: String,
                                        @Part("payee_details") payee_details: String,
                                        @Part("utr_number") utr_number: String,
                                        @Part("nationality") nationality: String,
                                        @Part("address_details") address_details: String,
                                        @Part("next_of_kin_name") next_of_kin_name: String,
                                        @Part("next_of_kin_relationship") next_of_kin_relationship: String,
                                        @Part("next_of_kin_phone_number") next_of_kin_phone_number: String,
                                        @Part("hourly_rate_id") hourly_rate_id: String,
                                        @Part("experiences") experiences: String,
                                        @Part("dob") dob: String,
                                        @Part("notification_status") notification_status: String,
                                        @Part("latitude") latitude: String,
                                        @Part("longitude") longitude: String,
                                        @Part("phone_number") phone_number: String,
                                        @Part("gender") gender: String,
                                        @PartMap fields: Map<String, String>,
                                        @Part("government_clearance") government_clearance: String,
                                        @Part fields_files:List<MultipartBody.Part>
                                        ): Call<JsonElement>

    /**
     * Overload that uploads a single profile_image part, placed right after post_code. Like the
     * list variant it uses hourly_rate_id. It sends no phone_number, gender or
     * government_clearance.
     */
    @POST("api/auth/{user_id}/jobSeekerUpdate")
    @Multipart
    abstract fun performJobseekerUpdate(@Header("Authorization") authorization: String,
                                        @Path("user_id") user_id: String,
                                        @Part("_method") _method: String,
                                        @Part("first_name") first_name: String,
                                        @Part("last_name") last_name: String,
                                        @Part("city_id") city_id: Int,
                                        @Part("post_code") post_code: String,
                                        @Part profile_image: MultipartBody.Part,
                                        @Part("agreement_id") agreement_id: Int,
                                        @Part("account_number") account_number: String,
                                        @Part("sort_code") sort_code: String,
                                        @Part("bank_address") bank_address: String,
                                        @Part("ni_number") ni_number: String,
                                        @Part("payee_details") payee_details: String,
                                        @Part("utr_number") utr_number: String,
                                        @Part("nationality") nationality: String,
                                        @Part("address_details") address_details: String,
                                        @Part("next_of_kin_name") next_of_kin_name: String,
                                        @Part("next_of_kin_relationship") next_of_kin_relationship: String,
                                        @Part("next_of_kin_phone_number") next_of_kin_phone_number: String,
                                        @Part("hourly_rate_id") hourly_rate_id: String,
                                        @Part("experiences") experiences: String,
                                        @Part("dob") dob: String,
                                        @Part("notification_status") notification_status: String,
                                        @Part("latitude") latitude: String,
                                        @Part("longitude") longitude: String,
                                        @PartMap fields: Map<String, String>): Call<JsonElement>


    @POST("api/auth/{restaurant_id}/jobAdd")
    @FormUrlEncoded
    abstract fun performCreateJob(@Header("Authorization") authorization: String,
                                  @Path("restaurant_id") user_id: String,
                                  @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Returns Call<String>, so the registered converters must be able to turn the response body
     * into a plain String rather than a JSON tree.
     */
    @GET("api/auth/jobSeekerEdit")
    abstract fun getProfileDetails(@Header("Authorization") authorization:String): Call<String>

    /*** Add Workphoto*/
    @POST("api/auth/{user_id}/addWorkPhoto")
    @Multipart
    abstract fun performAddWorkPhoto(@Path("user_id") user_id: String,
                                     @Header("Authorization") authorization:String,
                                     @Part filePart: MultipartBody.Part): Call<String>

    /**
     * Removes work photos by sending one photo_ids form field. The parameter is a single String,
     * so all the ids it stands for travel as that one value. The header is listed after the field,
     * which Retrofit allows because it binds by annotation, not by position.
     */
    @POST("api/auth/removeWorkPhoto")
    @FormUrlEncoded
    abstract fun performDeleteWorkPhoto(@Field("photo_ids") photo_id: String,
                                        @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Jobseeker dashboard & current sessions
     */
    @GET("api/auth/currentSession")
    abstract fun getJobseekerRunningSessions(@Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Reports version data. The user id fills {user}, while app_version, subversion and device_id
     * are sent as android_version, android_version_name and device_id respectively.
     */
    @POST("api/auth/{user}/updateVersion")
    @FormUrlEncoded
    abstract fun performUpdateSettings(@Header("Authorization") authorization: String,
                                       @Path("user") user_id: String,
                                       @Field("android_version") app_version: String,
                                       @Field(value = "android_version_name") subversion: String,
                                       @Field(value = "device_id") device_id: String): Call<JsonElement>

    /**
     * A GET with no body or query; only the {userid} path segment and the Authorization header
     * change between calls.
     */
    @GET("api/auth/{userid}/ambassador")
    abstract fun ambassadorSubmit(@Header("Authorization") authorization: String, @Path("userid") userId: String): Call<JsonElement>

    /**
     * Sends device and app defaults in one form. The timezone string is passed through as given,
     * and device_type is an Int written as its decimal text.
     */
    @POST("api/auth/defaultSettings")
    @FormUrlEncoded
    abstract fun performDefaultSettings(@Header("Authorization") authorization: String,
                                        @Field("device_id") device_id: String,
                                        @Field(value = "device_type") device_type: Int,
                                        @Field(value = "app_version") app_version: String,
                                        @Field(value = "timezone") timezone: String,
                                        @Field(value = "android_version_name") android_version_name: String): Call<JsonElement>

    /**
     * Postcode lookup sent without an Authorization header. The leading slash makes this path
     * start at the host root rather than under the base URL path. The postcode is URL-encoded into
     * the path, so a value such as AB1 2CD is sent as AB1%202CD.
     */
    @GET("/postcodes/{post_code}")
    abstract fun performPostalcode(@Path("post_code") post_code: String): Call<JsonElement>

    /**
     * Tag lookup by worker type only. This method and the next two all post to getUserTags and
     * differ only in whether worker_type_id, user_id or both are sent.
     */
    @POST("api/auth/getUserTags")
    @FormUrlEncoded
    abstract fun getTagdetails(
            @Header("Authorization") authorization: String,
            @Field(value = "worker_type_id") specialityId: String): Call<SpecialityResult>

    /**
     * Sends both worker_type_id and user_id in the same form, and parses the reply into
     * SpecialityResult.
     */
    @POST("api/auth/getUserTags")
    @FormUrlEncoded
    abstract fun getTagWorker(
            @Header("Authorization") authorization: String,
            @Field(value = "worker_type_id") specialityId: String,
            @Field(value = "user_id") userId: String): Call<SpecialityResult>

    /**
     * The parameter named specialityId is sent as user_id, and no worker_type_id is sent. The
     * nullable result type matches Retrofit's behaviour: body() is null for error responses and
     * for 204 or 205 replies.
     */
    @POST("api/auth/getUserTags")
    @FormUrlEncoded
    abstract fun getTagdetailsWorker(
            @Header("Authorization") authorization: String,
            @Field(value = "user_id") specialityId: String): Call<SpecialityResult?>

    /**
     * Saves tags. restId fills the {user_id} path segment, and the value named userId is sent as
     * the specialization form field.
     */
    @POST("api/auth/{user_id}/saveTag")
    @FormUrlEncoded
    abstract fun sendTags(@Header("Authorization") authorization:String,
                          @Path("user_id") restId:String,@Field(value = "specialization") userId: String): Call<JsonElement>

    /**
     * POST with neither a body nor field annotations, so Retrofit sends an empty request body.
     * Only the path and the header carry information.
     */
    @POST("api/auth/{user_id}/clearTag")
    abstract fun clearUserTags(@Header("Authorization") authorization: String,
                               @Path("user_id") user_id: String): Call<JsonElement>

    /**
     * limit and page go in the query string of a POST with an empty body. For example, limit 10
     * and page 2 produce myFavorites?limit=10&page=2.
     */
    @POST("api/auth/myFavorites")
    abstract fun performMyFavourites(@Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                     @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Same endpoint as performMyFavourites, but form-encoded with worker_type_ids. Paging stays in
     * the query string while the filter travels in the body.
     */
    @POST("api/auth/myFavorites")
    @FormUrlEncoded
    abstract fun getFavouriteJobseekers(@Header("Authorization") authorization: String,
                                        @Query(value = "limit") limit: Int,
                                        @Query(value = "page") page: Int,
                                        @Field(value = "worker_type_ids") favourite_ids: String): Call<JsonElement>

    /**
     * Both ids are path segments. jobseeker_id is an Int written as its decimal text, so 42
     * produces .../42/updateFavoriteStatus. status is a form field rather than part of the path.
     */
    @POST("api/auth/{restaurant_id}/{jobseeker_id}/updateFavoriteStatus")
    @FormUrlEncoded
    abstract fun performFavourite(@Path("restaurant_id") restaurant_id: String,
                                  @Path("jobseeker_id") jobseeker_id: Int,
                                  @Field(value = "status") status: Int,
                                  @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Password-reset request with no Authorization header; the email form field is all that is
     * sent.
     */
    @POST("api/auth/forgotPassword")
    @FormUrlEncoded
    abstract fun performResetPassword(@Field(value = "email") email: String): Call<JsonElement>

    /**
     * Sends the old password, the new one and its confirmation as three separate fields. Nothing
     * here compares the new password with its confirmation, so any such check happens before the
     * call or on the server.
     */
    @POST("api/auth/changePassword")
    @FormUrlEncoded
    abstract fun performChangePassword(@Header("Authorization") authorization: String,
                                       @Field(value = "old_password") old_password: String,
                                       @Field(value = "password") password: String,
                                       @Field(value = "password_confirmation") confirmPassword: String): Call<JsonElement>

    @GET("api/auth/{jobseeker_id}/jobSeekerView")
    abstract fun performRestaurantJobRequest(@Path("jobseeker_id") jobseeker_id: Int,
                                             @Header("Authorization") authorization: String,
                                             @Query(value = "job_timing") job_timing: String?): Call<JsonElement>

    /**
     * Applying needs only the two path ids and the header. Being a POST with no body parameters,
     * it goes out with an empty body.
     */
    @POST("api/auth/{job_id}/{job_details_id}/applyJob")
    abstract fun performApplyJob(@Path("job_id") job_id: Int,
                                 @Path("job_details_id") job_details_id: Int,
                                 @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Cancels by id with an empty body. performCancelBooking reaches the same path template but
     * adds notes and transaction_status and starts its path with a slash.
     */
    @POST("api/auth/{job_id}/cancellBooking")
    abstract fun performJobCancel(@Path("job_id") job_id: Int,
                                  @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Paging goes in the query string and filter fields go in the form body. With an empty map the
     * body is empty, but the request is still sent as form-encoded.
     */
    @FormUrlEncoded
    @POST(value = "api/auth/myTransactions")
    abstract fun myTransactions(@Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                @Header("Authorization") authorization: String,
                                @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Paged GET; the header comes after the query parameters in the signature, which does not
     * change the request.
     */
    @GET("api/auth/myPayouts")
    abstract fun myPayouts(@Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                           @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Same paging pattern as myPayouts, scoped to one restaurant by the {restaurant_id} segment.
     */
    @GET("api/auth/{restaurant_id}/myRestaurantPayouts")
    abstract fun performMyRestaurantPayouts(@Path("restaurant_id") restaurant_id: String,
                                            @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                            @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The job id is the only path value. The Int type form field, sent as decimal text, selects
     * the status change.
     */
    @FormUrlEncoded
    @POST(value = "api/auth/{job_id}/changeStatus")
    abstract fun performJobActions(@Path("job_id") job_id: Int,
                                   @Field(value = "type") type: Int,
                                   @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * First of three performJobSearch overloads; it sends just the name field, with no
     * Authorization header.
     */
    @FormUrlEncoded
    @POST(value = "api/auth/searchJobs")
    fun performJobSearch(@Field(value = "name") name: String): Call<JsonElement>

    /**
     * Same endpoint and field as the previous overload, with the Authorization header added.
     */
    @FormUrlEncoded
    @POST("api/auth/searchJobs")
    fun performJobSearch(@Field(value = "name") name: String, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Routes through {type}/searchJobs and adds the optional job_timing query, which is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("api/auth/{type}/searchJobs")
    fun performJobSearch(@Field(value = "name") name: String, @Path("type") type: String,
                         @Header("Authorization") authorization: String, @Query(value = "job_timing") job_timing: String?): Call<JsonElement>

    /**
     * type is an Int path segment, so 2 yields api/auth/2/availableJobs with limit and page in the
     * query. A null job_timing is left out of the query.
     */
    @GET(value = "api/auth/{type}/availableJobs")
    fun performJobList(@Path("type") type: Int, @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                       @Header("Authorization") authorization: String, @Query(value = "job_timing") job_timing:String?): Call<JsonElement>

    /**
     * Unpaged restaurant job list. The overload with the same name below calls a different
     * endpoint, myJobs, and pages its results.
     */
    @GET("api/auth/{restaurant_id}/myJobLists")
    fun performMyJobList(@Path("restaurant_id") restaurant_id: String,
                         @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The argument named restaurant_id fills the {user_id} segment of myJobs, and limit and page
     * form the query string.
     */
    @GET("api/auth/{user_id}/myJobs")
    fun performMyJobList(@Path("user_id") restaurant_id: String, @Query(value = "limit") limit: Int,
                         @Query(value = "page") page: Int, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Adds job_type, taken from the Int calanderstatus, to the myJobs query. Limit 10, page 0 and
     * calanderstatus 1 give ?limit=10&page=0&job_type=1.
     */
    @GET("api/auth/{user_id}/myJobs")
    fun performMyJobListWithFilter(@Path("user_id") restaurant_id: String, @Query(value = "limit") limit: Int,
                                   @Query(value = "page") page: Int, @Query(value = "job_type") calanderstatus: Int,@Header("Authorization") authorization: String): Call<JsonElement>



    /**
     * The restaurant id and the booking type are both path segments, so each type value reaches
     * its own URL; paging stays in the query.
     */
    @GET("api/auth/{resturant_id}/{type}/myRestaurantBookings")
    fun performRestaurantBookingsList(@Path("resturant_id") resturantId: String, @Path(value = "type") type: String,
                                      @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                      @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Three path ids pick the job request, and the Int status form field carries the new state.
     */
    @POST("api/auth/{job_id}/{job_detail_id}/{job_request_id}/changeJobRequestStatus")
    @FormUrlEncoded
    abstract fun performJobSeekerChangeStatus(@Path("job_id") job_id: Int,
                                              @Path("job_detail_id") job_detail_id: Int,
                                              @Path("job_request_id") job_request_id: Int,
                                              @Field("status") status: Int,
                                              @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Same three-id path shape as performJobSeekerChangeStatus, but for invitation responses, with
     * every body field supplied by the map.
     */
    @POST("api/auth/{job_id}/{job_detail_id}/{job_request_id}/changeInviteJobRequest")
    @FormUrlEncoded
    abstract fun performInvitedJobStatus(@Path("job_id") job_id: Int,
                                         @Path("job_detail_id") job_detail_id: Int,
                                         @Path("job_request_id") job_request_id: Int,
                                         @Header("Authorization") authorization: String,
                                         @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Invitation built from a caller-supplied map. The result type is a nullable JsonElement,
     * matching the typed overload below.
     */
    @POST("api/auth/{restaurant_id}/sendJobRequest")
    @FormUrlEncoded
    abstract fun performInviteJobSeeker(@Path("restaurant_id") restaurant_id: String,
                                        @Header("Authorization") authorization: String,
                                        @FieldMap fields: Map<String, String>): Call<JsonElement?>

    /**
     * Typed overload of the invitation call that sends only job_id, job_seeker_id and type, each
     * as decimal text.
     */
    @POST("api/auth/{restaurant_id}/sendJobRequest")
    @FormUrlEncoded
    abstract fun performInviteJobSeeker(@Path("restaurant_id") restaurant_id: String,
                                        @Header("Authorization") authorization: String,
                                        @Field("job_id") job_id: Int,
                                        @Field("job_seeker_id") job_seeker_id: Int,
                                        @Field("type") type: Int): Call<JsonElement?>

    /**
     * Paged GET of recommendations, scoped by {restaurant_id}.
     */
    @GET("api/auth/{restaurant_id}/recommendedPeoples")
    fun performRecommendedPeople(@Path("restaurant_id") restaurant_id: String, @Query(value = "limit") limit: Int,
                                 @Query(value = "page") page: Int, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Form-encoded POST. The Int {type} segment and the paging query come from arguments, while
     * the filters come from the map.
     */
    @FormUrlEncoded
    @POST(value = "api/auth/{type}/topRatedPeoples")
    abstract fun performTopRatedPeople(@Path("type") type: Int, @Query(value = "limit") limit: Int,
                                       @Query(value = "page") page: Int, @Header("Authorization") authorization: String,
                                       @FieldMap fields: Map<String, String>): Call<JsonElement>


    /**
     * The header parameter is named token, but it is sent as Authorization like the others.
     */
    @GET(value = "api/auth/{restaurant_id}/restaurantAvailability")
    fun getrestclaendardates(@Header("Authorization") token: String, @Path("restaurant_id") restaurantId: String): Call<JsonElement>

    /**
     * GET keyed by the Int job id in the path, with no query or body.
     */
    @GET("api/auth/{job_id}/jobShow")
    fun performJobResponses(@Path("job_id") job_id: Int, @Header("Authorization") token: String): Call<JsonElement>

    /**
     * Booking view addressed by both the restaurant id string and the Int job id in the path.
     */
    @GET("api/auth/{restaurant_id}/{job_id}/bookingView")
    fun performRestaurantBookingView(@Path("restaurant_id") restaurant_id: String,
                                     @Path("job_id") job_id: Int,
                                     @Header("Authorization") token: String): Call<JsonElement>

    /**
     * Availability update carried entirely in the form map. No ids are in the path; only the
     * header and the map change between calls.
     */
    @POST(value = "api/auth/updateAvailability")
    @FormUrlEncoded
    abstract fun performUpdateCalendarAvailability(@Header("Authorization") authorization: String,
                                                   @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Resends an invitation using the same three-id path shape as changeInviteJobRequest, with the
     * fields taken from the map.
     */
    @POST(value = "api/auth/{job_id}/{job_detail_id}/{job_request_id}/resendInviteJobRequest")
    @FormUrlEncoded
    abstract fun performResentRequest(@Path("job_id") job_id: Int,
                                      @Path("job_detail_id") job_detail_id: Int,
                                      @Path("job_request_id") job_request_id: Int,
                                      @Header("Authorization") authorization: String,
                                      @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Job update. The Int job id fills the path, and every changed field comes from the map.
     */
    @POST("api/auth/{job_id}/jobUpdate")
    @FormUrlEncoded
    abstract fun performUpdateJob(@Header("Authorization") authorization: String,
                                  @Path("job_id") job_id: Int,
                                  @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Job-seeker search with no Authorization header. {type} is a String here, unlike the Int
     * {type} of performTopRatedPeople.
     */
    @POST(value = "api/auth/{type}/searchJobSeekers")
    @FormUrlEncoded
    abstract fun performSearchJobSeeker(@Path("type") type: String,
                                        @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                        @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Same search with the Authorization header; the path, paging and fields are otherwise
     * identical.
     */
    @POST(value = "api/auth/{type}/searchJobSeekers")
    @FormUrlEncoded
    abstract fun performSearchJobSeeker(@Header("Authorization") authorization: String, @Path("type") type: String,
                                        @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                        @FieldMap fields: Map<String, String>): Call<JsonElement>


    /**
     * Plain GET of the restaurant profile for the account behind the header.
     */
    @GET(value = "api/auth/restaurantEdit")
    abstract fun performRestaurantView(@Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Overload of performRestaurantJobRequest that targets myRestaurantRequests with paging and an
     * optional job_timing. Kotlin picks it over the jobSeekerView variant because its first
     * argument types differ.
     */
    @GET(value = "api/auth/myRestaurantRequests")
    abstract fun performRestaurantJobRequest(@Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                             @Header("Authorization") authorization: String, @Query(value = "job_timing") job_timing:String?): Call<JsonElement>



    /**
     * Multipart restaurant creation without an image. agreement_id is a String part here, and the
     * reply is parsed into ResponseStatus.
     */
    @Multipart
    @POST(value = "api/auth/{user_id}/restaurantAdd")
    abstract fun performRestaurantAdd(@Header("Authorization") authorization: String,
                                      @Path("user_id") user_id: String, @Part("city_id") city_id: Int,
                                      @Part("name") name: String, @Part("latitude") latitude: String,
                                      @Part("longitude") longitude: String, @Part(value = "agreement_id") agreement_id: String): Call<ResponseStatus>

    /**
     * Adds a profile_image part. The parameter named post_code is sent as the name part, because
     * Retrofit uses the annotation's part name.
     */
    @Multipart
    @POST(value = "api/auth/{user_id}/restaurantAdd")
    abstract fun performRestaurantAdd(@Header("Authorization") authorization: String,
                                      @Path("user_id") user_id: String, @Part("city_id") city_id: Int,
                                      @Part("name") post_code: String, @Part("latitude") latitude: String,
                                      @Part("longitude") longitude: String, @Part(value = "agreement_id") agreement_id: String,
                                      @Part profile_image: MultipartBody.Part): Call<ResponseStatus>

    /**
     * Form-encoded overload of restaurantAdd. All fields come from the map, and the reply stays a
     * JsonElement.
     */
    @FormUrlEncoded
    @POST(value = "api/auth/{user_id}/restaurantAdd")
    abstract fun performRestaurantAdd(@Header("Authorization") authorization: String,
                                      @Path("user_id") user_id: String,
                                      @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Longer multipart creation. postal_code is a RequestBody written as given, while the String
     * parts go through the converter. Break hours, work hours and the contact fields are included.
     */
    @Multipart
    @POST("api/auth/{user_id}/restaurantAdd")
    fun performRestaurantAdd1(@Header("Authorization") authorization: String,
                              @Path("user_id") user_id: String, @Part("city_id") city_id: Int,
                              @Part("postal_code") post_code: RequestBody,
                              @Part("name") name: String,
                              @Part("address") address: String,
                              @Part("break_hour") break_hour: String,
                              @Part("work_hour") work_hour: String,
                              @Part("latitude") latitude: String,
                              @Part("longitude") longitude: String,
                              @Part(value = "agreement_id") agreement_id: String,
                              @Part("accounting_email") accounting_email: String,
                              @Part("contact_number") contact_number: String,
                              @Part("contact_name") contact_name: String): Call<JsonElement>

    /**
     * Same as the previous overload plus a profile_image part placed after agreement_id; the parts
     * are written in that parameter order.
     */
    @Multipart
    @POST("api/auth/{user_id}/restaurantAdd")
    fun performRestaurantAdd1(@Header("Authorization") authorization: String,
                              @Path("user_id") user_id: String, @Part("city_id") city_id: Int,
                              @Part("postal_code") post_code: RequestBody,
                              @Part("name") name: String,
                              @Part("address") address: String,
                              @Part("break_hour") break_hour: String,
                              @Part("work_hour") work_hour: String,
                              @Part("latitude") latitude: String,
                              @Part("longitude") longitude: String,
                              @Part(value = "agreement_id") agreement_id: String,
                              @Part profile_image: MultipartBody.Part,
                              @Part("accounting_email") accounting_email: String,
                              @Part("contact_number") contact_number: String,
                              @Part("contact_name") contact_name: String): Call<JsonElement>
    /**
     * Multipart update with no image. profile_image_clear is an Int flag part, and the
     * notification_status value is sent under the part name notification_id.
     */
    @Multipart
    @POST("api/auth/{user_id}/restaurantUpdate")
    fun performRestaurantUpdate(@Header("Authorization") authorization: String,
                                @Path("user_id") user_id: String,
                                @Part("_method") _method: String,
                                @Part("restaurant_id") restaurant_id: Int,
                                @Part("city_id") city_id: Int,
                                @Part("postal_code") post_code: RequestBody,
                                @Part("name") name: String,
                                @Part("address") address: String,
                                @Part(value = "agreement_id") agreement_id: Int,
                                @Part("phone_number") phone_number: String, @Part("vat") vat: String,
                                @Part("notification_id") notification_status: String,
                                @Part("profile_image_clear") profile_image_clear: Int,
                                @Part("break_hour") break_hour: String,
                                @Part("work_hour") work_hour: String,
                                @Part("latitude") latitude: String,
                                @Part("longitude") longitude: String,
                                @Part("accounting_email") accounting_email: String,
                                @Part("contact_number") contact_number: String,
                                @Part("contact_name") contact_name: String): Call<ResponseStatus>

    /**
     * Update overload that uploads profile_imagee as a file part and sends no profile_image_clear
     * flag. notification_status again goes out as notification_id.
     */
    @Multipart
    @POST("api/auth/{user_id}/restaurantUpdate")
    fun performRestaurantUpdate(@Header("Authorization") authorization: String,
                                @Path("user_id") user_id: String,
                                @Part("_method") _method: String,
                                @Part("restaurant_id") restaurant_id: Int,
                                @Part("city_id") city_id: Int,
                                @Part("postal_code") post_code: RequestBody,
                                @Part("name") name: String,
                                @Part("address") address: String,
                                @Part(value = "agreement_id") agreement_id: Int,
                                @Part profile_imagee: MultipartBody.Part,
                                @Part("phone_number") phone_number: String,
                                @Part("vat") vat: String,
                                @Part("notification_id") notification_status: String,
                                @Part("break_hour") break_hour: String,
                                @Part("work_hour") work_hour: String,
                                @Part("latitude") latitude: String,
                                @Part("longitude") longitude: String,
                                @Part("accounting_email") accounting_email: String,
                                @Part("contact_number") contact_number: String,
                                @Part("contact_name") contact_name: String): Call<ResponseStatus>

    /**
     * Paged booking list over the same myRestaurantBookings path as performRestaurantBookingsList,
     * adding the Int calanderstatus as the job_type query.
     */
    @GET("api/auth/{resturant_id}/{type}/myRestaurantBookings")
    fun performRuningHistroy(@Path("resturant_id") resturantId: String, @Path("type") type: String,
                             @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                             @Query(value = "job_type") calanderstatus: Int,
                             @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Overload with the same name that calls {type}/myBookings instead. calanderstatus is a String
     * sent as the status form field, while paging stays in the query.
     */
    @POST("api/auth/{type}/myBookings")
    @FormUrlEncoded
    abstract fun performRuningHistroy(@Path("type") type: String,
                                      @Query(value = "limit") limit: Int, @Query(value = "page") page: Int,
                                      @Field(value = "status") calanderstatus: String,
                                      @Header("Authorization") authorization: String): Call<JsonElement>


    /**
     * Cancellation with notes and transaction_status fields. The leading slash resolves this path
     * from the host root, unlike performJobCancel's relative path to the same template.
     */
    @POST("/api/auth/{booking_id}/cancellBooking")
    @FormUrlEncoded
    abstract fun performCancelBooking(@Path("booking_id") booking_id: Int,
                                      @Field(value = "notes") notes: String,
                                      @Field(value = "transaction_status") transaction_status: String,
                                      @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Edits only a session's start. booking_id and type are Int path segments, and start_time is
     * the single form field.
     */
    @POST("api/auth/{restaurant_id}/{booking_id}/{type}/sessionEdit")
    @FormUrlEncoded
    abstract fun sessionEditStart(@Header("Authorization") authorization: String,
                                  @Path("restaurant_id") restaurant_id: String,
                                  @Path("booking_id") booking_id: Int,
                                  @Path("type") type: Int,
                                  @Field(value = "start_time") start_time: String,
                                 ): Call<JsonElement>

    /**
     * End-time counterpart on the same sessionEdit path, with end_time as the only field.
     */
    @POST("api/auth/{restaurant_id}/{booking_id}/{type}/sessionEdit")
    @FormUrlEncoded
    abstract fun sessionEditEnd(@Header("Authorization") authorization: String,
                                @Path("restaurant_id") restaurant_id: String,
                                @Path("booking_id") booking_id: Int,
                                @Path("type") type: Int,
                                @Field(value = "end_time") end_time: String
                                 ): Call<JsonElement>

    /**
     * Form POST whose name field carries search_keyword while paging sits in the query. An empty
     * keyword is still sent, as name= with no value.
     */
    @POST("api/auth/{restaurant_id}/currentRestaurantSessions")
    @FormUrlEncoded
    abstract fun getCurrentRunningSessions(@Path("restaurant_id") restaurant_id: String, @Header("Authorization") authorization: String,
                                           @Field(value = "name") search_keyword: String, @Query(value = "limit") limit: Int,
                                           @Query(value = "page") page: Int): Call<JsonElement>

    /**
     * GET listing the users still to be rated for the restaurant given in the path.
     */
    @GET("api/auth/{restaurant_id}/sessionRatingUserList")
    abstract fun getNotRatedSeekers(@Header("Authorization") authorization: String,
                                    @Path("restaurant_id") restaurant_id: String): Call<JsonElement>

    /**
     * Both ids are Strings, booking first and restaurant second, in the same order as the path.
     */
    @GET("api/auth/{booking_id}/{restaurant_id}/restaurantBookingTransactionView")
    abstract fun getTransactionDetailfFomBooking(@Path("booking_id") booking_id: String,
                                                 @Path("restaurant_id") restaurant_id: String,
                                                 @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Same shape as getTransactionDetailfFomBooking, but keyed by job id.
     */
    @GET("api/auth/{job_id}/{restaurant_id}/restaurantTransactionView")
    abstract fun getTransactionDetailfFomJob(@Path("job_id") job_id: String,
                                             @Path("restaurant_id") restaurant_id: String,
                                             @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The Int argument named job_id fills the {restaurant_id} segment, and the credentials go in
     * the form map.
     */
    @POST("api/auth/{restaurant_id}/transactionLogin")
    @FormUrlEncoded
    abstract fun performRestaurantTransactionAuth(@Path("restaurant_id") job_id: Int,
                                                  @Header("Authorization") authorization: String,
                                                  @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * GET that places the id and the worker type in fixed path positions after bookingPushView.
     */
    @GET("api/auth/bookingPushView/{id}/{worker_type}")
    fun getBookingDetailsById(@Header("Authorization") authorization: String, @Path("id") id: String,
                              @Path("worker_type") workerType: String): Call<JsonElement>

    /**
     * The body is converted straight into NotificationListingModel rather than left as a
     * JsonElement.
     */
    @GET("api/auth/viewNotifications")
    fun getNotificationsList(@Header("Authorization") authorization: String): Call<NotificationListingModel>

    /**
     * GET keyed by the id that follows jobRequestPushView in the path.
     */
    @GET("api/auth/jobRequestPushView/{id}")
    abstract fun getJobDetails(@Header("Authorization") token: String, @Path("id") id:String): Call<JsonElement>

    /**
     * Form POST in which user_type fills {userid} and jobid is sent as job_id.
     */
    @POST(" api/auth/{userid}/jobDetail")
    @FormUrlEncoded
    abstract fun getCreateJobDetails(@Header("Authorization") authorization: String, @Path("userid") user_type: String, @Field("job_id") jobid: String): Call<JsonElement>

    /**
     * Sends one email form field per invitation.
     */
    @POST("api/auth/inviteUsers")
    @FormUrlEncoded
    abstract fun inviteFriends(@Header("Authorization") authorization: String,
                               @Field("email") email: String): Call<JsonElement>

    /**
     * Plain GET for the availability of the account behind the header.
     */
    @GET("api/auth/myAvailability")
    abstract fun getAvailabilities(@Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * booking_date_ids and booking_timelog_ids are each a single String field, so the caller
     * decides how any list of ids is written into them. The start and end times are also passed as
     * text.
     */
    @FormUrlEncoded
    @POST("api/auth/{type}/addRestaurantSessions")
    abstract fun addSessionTime(@Header("Authorization") authorization: String,
                                @Path("type") type: String,
                                @Field("booking_date_ids") booking_date_ids: String,
                                @Field("booking_timelog_ids") booking_timelog_ids: String,
                                @Field("start_time") start_time: String,
                                @Field("end_time") end_time: String): Call<JsonElement>

    /**
     * Path values are bound by name, not by position. type is listed first in the signature but
     * appears after booking_time_log_id in the URL, so ids 7 and 2 give
     * api/auth/7/2/updateConfirmStatus.
     */
    @GET("api/auth/{booking_time_log_id}/{type}/updateConfirmStatus")
    abstract fun updateConfirmStatus(@Header("Authorization") authorization: String,
                                     @Path("type") type: Int,
                                     @Path("booking_time_log_id") booking_time_log_id: Int): Call<JsonElement>

    /**
     * Both passwords are Ints sent as decimal text, so a value typed as 0042 arrives as 42. The
     * path starts at the host root.
     */
    @POST("/api/auth/changeTransactionPassword")
    @FormUrlEncoded
    abstract fun changeTransactionPassword(@Header("Authorization") authorization: String,
                                           @Field("old_password") old_password: Int,
                                           @Field("new_password") new_password: Int): Call<JsonElement>


    /**
     * Plain GET of the inbox for the account behind the header.
     */
    @GET("api/auth/inbox")
    abstract fun getMessageList(@Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Contact form sent without an Authorization header. All four fields are required Strings.
     */
    @POST("api/auth/contactUs")
    @FormUrlEncoded
    abstract fun senEmail(@Field("name") name: String, @Field("message") message: String,
                          @Field("phone") phone: String, @Field("email") email: String): Call<JsonElement>

    /**
     * Deletion is done through a GET to deleteConversation, with the message id in the path.
     */
    @GET("api/auth/{message_id}/deleteConversation")
    abstract fun deleteMessage(@Header("Authorization") authorization: String, @Path("message_id") message_id: String): Call<JsonElement>

    /**
     * Both path segments are variable, so type becomes the final segment: id 12 and type abc give
     * api/auth/12/abc. The result is a nullable JsonElement because body() can be null.
     */
    @GET("api/auth/{id}/{type}")
    abstract fun viewMessageThread(@Path("id") id: String, @Path("type") type: String, @Header("Authorization") authorization: String): Call<JsonElement?>

    /**
     * Message send under a host-root path. The message id fills the path, and the body comes from
     * the map.
     */
    @POST("/api/auth/{message_id}/sendMessage")
    @FormUrlEncoded
    abstract fun sendMessage(@Path("message_id") message_id: String,
                             @Header("Authorization") authorization: String,
                             @FieldMap fields: Map<String, String>): Call<JsonElement>


    /**
     * GET of one worker transaction, chosen by its id in the path.
     */
    @GET("api/auth/{transactions_id}/viewWorkerTransaction")
    abstract fun getTransactionDeatilForWorkerFromId(
            @Path("transactions_id") transactions_id: String,
            @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The rating value, flag_status and comments are all String fields, so a numeric rating
     * travels as text.
     */
    @FormUrlEncoded
    @POST("api/auth/{restaurant}/{booking_id}/addRestaurantRatings")
    abstract fun updateJobseekerRating(@Header("Authorization") authorization: String, @Path("restaurant") restaurant: String,
                                       @Path("booking_id") booking_id: String,
                                       @Field(value = "value") value: String,
                                       @Field(value = "flag_status") flag_status: String,
                                       @Field(value = "comments") comments: String): Call<JsonElement>

    /**
     * givenRatings with no path id reads the caller's own list. The overload with a restaurant_id
     * reads givenRatingsRestaurant instead.
     */
    @GET("/api/auth/givenRatings")
    abstract fun givenRatings(@Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * myRatings for the account behind the header. The two-argument overload reads
     * restaurantRatings.
     */
    @GET("/api/auth/myRatings")
    abstract fun myRatings(@Header("Authorization") authorization: String): Call<JsonElement>

    @FormUrlEncoded
    @POST("api/auth/findReplace")
    abstract fun replaceSession(@Header("Authorization") authorization: String,
                                @FieldMap fields: Map<String, @JvmSuppressWildcards Any>): Call<JsonElement>

    /**
     * Dispute mail request whose content comes entirely from the map.
     */
    @FormUrlEncoded
    @POST("api/auth/transactionDisputeMail")
    abstract fun disputeTransaction(@Header("Authorization") authorization: String,
                                    @FieldMap fields: Map<String, String>): Call<JsonElement>


    /**
     * Form POST to resendInvitation, with every field taken from the map.
     */
    @FormUrlEncoded
    @POST("api/auth/resendInvitation")
    abstract fun inviteFullFilled(@Header("Authorization") authorization: String, @FieldMap fields: Map<String, String>): Call<JsonElement>


    /**
     * noShow is a GET keyed by the booking id path segment.
     */
    @GET("api/auth/{booking_id}/noShow")
    abstract fun noShowSystem(@Path("booking_id")booking_id: String,
                              @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Job-detail variant of the no-show call. The header is listed first, and the path starts at
     * the host root.
     */
    @GET("/api/auth/{job_detail_id}/noShowJob")
    abstract fun noShowFromJobDetail(
            @Header("Authorization") authorization: String,
            @Path("job_detail_id") job_detail_id:String
    ): Call<JsonElement>

    /**
     * Host-root path; restaurant_id selects whose given ratings are returned.
     */
    @GET("/api/auth/{restaurant_id}/givenRatingsRestaurant")
    abstract fun givenRatings(@Path("restaurant_id") restaurant_id: String, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The query string is fixed in the URL, so this always asks for type 1, limit 10 and page 0.
     * With no form annotation, the POST body is empty.
     */
    @POST("/api/auth/1/searchJobSeekers?limit=10&page=0")
    abstract fun sortTagsResturant(@Header("Authorization") authorization:String): Call<JsonElement>

    /**
     * restaurant_id picks the restaurant, on a host-root path like the other rating reads.
     */
    @GET("/api/auth/{restaurant_id}/restaurantRatings")
    abstract fun myRatings(@Path("restaurant_id") restaurant_id: String, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * Restaurant transactions with an Int restaurant id, paging in the query and filters in the
     * form map.
     */
    @FormUrlEncoded
    @POST("api/auth/{restaurant_id}/myRestaurantTransactions")
    abstract fun getTransactionList(@Path("restaurant_id") restaurant_id: Int,
                                    @Query(value = "limit") limit: Int,
                                    @Query(value = "page") page: Int,
                                    @Header("Authorization") authorization: String,
                                    @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * Payout request that carries only a notes field, on a host-root path.
     */
    @FormUrlEncoded
    @POST("/api/auth/requestPayout")
    abstract fun requestPayout(@Header("Authorization") authorization: String,
                               @Field("notes") notes: String): Call<JsonElement>

    /**
     * As with updateConfirmStatus, path binding is by name. The URL puts the booking id before
     * type even though the signature lists type first.
     */
    @POST("api/auth/{booking_id}/{type}/addSession")
    @FormUrlEncoded
    fun updateJobseekerSessionTime(@Header("Authorization") authorization: String,
                                   @Path("type") type: String,
                                   @Path("booking_id") booking_id: String,
                                   @Field("booking_timelog_id") booking_timelog_id: String,
                                   @Field("start_time") start_time: String,
                                   @Field("end_time") end_time: String): Call<JsonElement>

    /**
     * Shares the sessionEdit template with sessionEditStart and sessionEditEnd, but sends both
     * times and takes String values for every path segment.
     */
    @POST("api/auth/{restaurant_id}/{booking_log_id}/{type}/sessionEdit")
    @FormUrlEncoded
    fun updateSessionTime(@Header("Authorization") authorization: String,
                          @Path("restaurant_id") restaurant_id: String,
                          @Path("booking_log_id") booking_log_id: String,
                          @Path("type") type: String,
                          @Field("start_time") start_time: String,
                          @Field("end_time") end_time: String): Call<JsonElement>

    /**
     * Password check for an already authorized user; the password is one form field next to the
     * header.
     */
    @POST("api/auth/myProfileLogin")
    @FormUrlEncoded
    fun validatelogin(@Header("Authorization") authorization: String, @Field("password") password: String): Call<JsonElement>

    /**
     * Same three fields as updateJobseekerRating, sent to addJobSeekerRating with the restaurant
     * and booking ids in the path.
     */
    @POST("api/auth/{restaurant_id}/{booking_id}/addJobSeekerRating")
    @FormUrlEncoded
    fun updateRestaurantJobseekerRating(@Header("Authorization") authorization: String,
                                        @Path("restaurant_id") restaurant_id: String,
                                        @Path("booking_id") booking_id: String,
                                        @Field(value = "value") value: String,
                                        @Field(value = "flag_status") flag_status: String,
                                        @Field(value = "comments") comments: String): Call<JsonElement>

    /**
     * job_seeker_ids is a single String field, so several favourites are invited through one value
     * that the caller composes.
     */
    @POST("api/auth/{restaurant_id}/sendFavoriteUserJobRequest")
    @FormUrlEncoded
    fun inviteFavourites(@Header("Authorization") authorization: String,
                         @Path("restaurant_id") restaurant_id: String,
                         @Field(value = "job_seeker_ids") job_seeker_ids: String,
                         @Field(value = "job_id") job_id: String): Call<JsonElement>

    /**
     * The last path segment comes from extension, so this one method can reach several endpoints
     * under the same booking and restaurant ids. The map supplies the body.
     */
    @POST("api/auth/{booking_id}/{restaurant_id}/{extension}")
    @FormUrlEncoded
    fun applyJobInviteForAll(@Path("booking_id") booking_id: String,
                             @Path("restaurant_id") restaurant_id: String,
                             @Path("extension") extension: String,
                             @Header("Authorization") authorization: String,
                             @FieldMap fields: Map<String, String>): Call<JsonElement>

    /**
     * notification_ids goes as a single String form field.
     */
    @POST("api/auth/clearNotifications")
    @FormUrlEncoded
    fun clearNotificationsList(@Header("Authorization") authorization: String,
                               @Field("notification_ids") id: String): Call<JsonElement>

    /**
     * Export between from_date and to_date, both sent as plain text; no date format is enforced
     * here.
     */
    @POST("/api/auth/myTransactionExport")
    @FormUrlEncoded
    fun myTransactionExport(@Header("Authorization") authorization: String,
                            @Field("from_date") from_date: String,
                            @Field("to_date") to_date: String): Call<JsonElement>

    /**
     * Restaurant-scoped export with the same two date fields, on a host-root path.
     */
    @POST("/api/auth/{restaurant_id}/myRestaurantTransactionExport")
    @FormUrlEncoded
    fun myRestaurantTransactionExport(@Header("Authorization") authorization: String,
                                      @Path("restaurant_id") restaurant_id: String,
                                      @Field("from_date") from_date: String,
                                      @Field("to_date") to_date: String): Call<JsonElement>

    /**
     * Flagging a rating is a GET with the Int rating id in the path.
     */
    @GET("/api/auth/{rating_id}/flagRating")
    abstract fun flagRating(@Path("rating_id") rating_id: Int, @Header("Authorization") authorization: String): Call<JsonElement>

    /**
     * The body is parsed directly into jobDetailsResult. The restaurant id fills {restaurant}, and
     * date is the one form field.
     */
    @FormUrlEncoded
    @POST("/api/auth/{restaurant}/restaurantCalendar")
    fun getCalanderDetailsResturant(@Header("Authorization") authorization: String,
                                    @Path("restaurant") user_id: String,
                                    @Field("date") datee: String): Call<jobDetailsResult>


    /**
     * Worker calendar for one date. The nullable calendarWoreker result reflects that body() may
     * be null.
     */
    @FormUrlEncoded
    @POST("api/auth/workerCalendar")
    fun getCalanderDetforWorkerside(@Header("Authorization") authorization: String,
                                    @Field("date") datee: String): Call<calendarWoreker?>



}
