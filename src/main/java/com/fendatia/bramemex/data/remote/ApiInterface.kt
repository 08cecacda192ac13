/*
 * Declares the HTTP endpoints as Retrofit methods, each returning an RxJava Single that emits one
 * parsed response or an error when subscribed. Every method except deleteLocation takes the full
 * address through @Url, so the caller chooses the endpoint for each call. deleteLocation instead
 * uses a fixed relative path with the id put into {Id}. Every response except changePassword's is
 * wrapped in BaseResponse, so body, meta or pagination, and message are parsed together.
 */
package com.fendatia.bramemex.data.remote

import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.ChangePasswordRequest
import com.fendatia.bramemex.data.model.District
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.Service
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.WorkingDay
import com.fendatia.bramemex.data.model.response.BaseResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations, and nothing here holds state
 * between calls.
 */
interface ApiInterface {

    /**
     * Security and technical Apis
     */
    @POST
    fun changePassword(
        @Url url: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Single<User?>

    /**
     * Sends a POST with no body; data is typed Any, so callers can rely only on message or the
     * error.
     */
    @POST
    fun signOut(@Url url: String): Single<BaseResponse<Any>>

    @POST
    fun forgotPassword(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): Single<BaseResponse<Any>>

    /**
     * Void has no instances, so data carries no usable value and a caller learns only success,
     * message or failure.
     */
    @POST
    fun assignDeviceToken(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): Single<BaseResponse<Void>>

    /**
     * Package related Apis
     */
    @POST
    fun updateUserPackage(
        @Url url: String,
        @Body body: HashMap<String, Int>
    ): Single<BaseResponse<Any?>>

    @GET
    fun cancelPackage(@Url url: String): Single<BaseResponse<Any>>

    @GET
    fun getPackages(@Url url: String): Single<BaseResponse<List<Package>>>

    @GET
    fun getServices(@Url url: String): Single<BaseResponse<List<Service>>>

    @GET
    fun getTitles(@Url url: String): Single<BaseResponse<List<Title>>>

    @GET
    fun getSpecialities(@Url url: String): Single<BaseResponse<List<Speciality>>>

    /**
     * Returns ArrayList where the neighbouring lookups return List, so callers get a mutable list
     * type.
     */
    @GET
    fun getDistricts(@Url url: String): Single<BaseResponse<ArrayList<District>>>

    /**
     * Operation related Apis
     */
    @GET
    fun getOperations(
        @Url url: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("per_page") perPage: Int
    ): Single<BaseResponse<ArrayList<Appointment>>>

    @PUT
    fun updateOperationStatus(
        @Url url: String,
        @Body body: HashMap<String, String>
    ): Single<BaseResponse<Void>>

    /**
     * Profile related Apis
     */
    @GET
    fun getProfile(@Url url: String): Single<BaseResponse<User>>

    /**
     * Sends the user as the PUT body, and the server's User comes back in data.
     */
    @PUT
    fun updateProfile(
        @Url url: String,
        @Body user: User?
    ): Single<BaseResponse<User>>

    /**
     * Requests related Apis
     */

    @POST
    fun updateRequestStatus(
        @Url url: String,
        @Query(value = "id") id: Int,
        @Query(value = "status") status: String
    ): Single<BaseResponse<Void>>

    /**
     * This has the same query shape as getOperations. The perPage argument is sent as per_page.
     */
    @GET
    fun getAppointments(
        @Url url: String,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("per_page") perPage: Int
    ): Single<BaseResponse<ArrayList<Appointment>>>

    /**
     * Onboarding and account related Apis
     */
    @POST
    fun signIn(
        @Url url: String,
        @Body user: User?
    ): Single<BaseResponse<User?>>

    /**
     * Unlike signIn, the User body here is non-null; in both calls data is a nullable User.
     */
    @POST
    fun signUp(
        @Url url: String,
        @Body user: User
    ): Single<BaseResponse<User?>>

    /**
     * Accessibility and availability related Apis
     */
    @GET("v1/doctors/profile/deleteLocation/{Id}")
    fun deleteLocation(@Path("Id") locationId: Int?): Single<BaseResponse<Void?>>

    /**
     * Each key in the body maps to a whole list of working days.
     */
    @POST
    fun saveDoctorsDays(
        @Url url: String,
        @Body body: HashMap<String, ArrayList<WorkingDay>>
    ): Single<BaseResponse<Void>>
}
