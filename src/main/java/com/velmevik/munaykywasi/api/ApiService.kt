/*
 * Declares the app's REST endpoints for Retrofit, each path relative to ENDPOINT. Every method but
 * refresh is a suspend function returning Response. A non-2xx reply therefore comes back with
 * isSuccessful false instead of throwing, and its error body can go to
 * ApiError.convertFromResponse. A network failure still throws, and ApiError.messageFromException
 * can map it. No method sets Authorization itself; that header comes from AuthInterceptor and
 * ApiAuthenticator when they are installed on the OkHttp client.
 */
package com.velmevik.munaykywasi.api

import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.CategoryType
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.EstateFilterRoot
import com.velmevik.munaykywasi.models.Favorites
import com.velmevik.munaykywasi.models.Person
import com.velmevik.munaykywasi.models.Photo
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.models.Role
import com.velmevik.munaykywasi.models.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations, so only the annotations
 * and parameters shape each request.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("login")
    suspend fun login(@Field("email") username: String?,
                      @Field("password") password: String?): Response<AccessToken>

    /**
     * Takes no parameters, so the only thing identifying the session is the Authorization header
     * the client attaches.
     */
    @POST("logout")
    suspend fun logout(): Response<MessageFormat<User>>

    /**
     * This is not suspend, because ApiAuthenticator calls it synchronously inside authenticate,
     * which cannot suspend; the caller runs the Call with execute().
     */
    @FormUrlEncoded
    @POST("refresh")
    fun refresh(@Field("refresh_token") refreshToken: String?): Call<AccessToken>

    /*** REGISTER AGENTS *****************************************************************/

    @FormUrlEncoded
    @POST("register-agent")
    suspend fun registerAgent(@Field("name") name: String?,
                              @Field("email") email: String?,
                              @Field("password") password: String?,
                              @Field("password_confirmation") password_confirmation: String?,
                              @Field("visible") visible: Int): Response<MessageFormat<User>>

    /*** ROLES ************************************************************************/
    @GET("roles")
    suspend fun getRoles(): Response<List<Role>>

    /**************************** AGENTS ****************************************************************/

    @GET("agents")
    suspend fun getAgents(): Response<List<Agent>>

    /**
     * Either filter may be null and is then omitted. categories travels as one string, not as a
     * list.
     */
    @FormUrlEncoded
    @POST("agents-filter")
    suspend fun getFilteredAgents(@Field("name") name: String?, @Field("category") categories: String?): Response<List<Agent>>

    /**
     * Retrofit substitutes the id into the path and URL-encodes it.
     */
    @GET("agents/{id}")
    suspend fun getAgentById(@Path("id") id: Int): Response<Agent>

    @DELETE("agents/{id}")
    suspend fun deleteAgent(@Path("id") id: Int): Response<MessageFormat<User>>

    @GET("agent-own")
    suspend fun getOwnAgent(): Response<Agent>

    /**
     * The image part may be null (no new photo), and Retrofit then leaves it out; the text parts
     * are always sent.
     */
    @Multipart
    @POST("agent-update")
    suspend fun setAgent(@Part upload: MultipartBody.Part?,
                         @Part("name") name: RequestBody,
                         @Part("phone") phone: RequestBody,
                         @Part("code") code: RequestBody,
                         @Part("category") category: RequestBody,
                         @Part("ruc") ruc: RequestBody,
                         @Part("delete") delete: RequestBody
    ): Response<MessageFormat<Agent>>

    /**************************** PERSONS **************************************************************/
    @GET("persons")
    suspend fun getPersons(): Response<List<Person>>

    /**
     * gender is a non-null Int and is always sent, while null text fields are dropped from the
     * form. The reply is parsed as a bare Person, not a MessageFormat wrapper.
     */
    @FormUrlEncoded
    @POST("persons-update")
    suspend fun setPersons(@Field("name") name: String?,
                           @Field("surname") surname: String?,
                           @Field("phone") phone: String?,
                           @Field("dni") dni: String?,
                           @Field("birthday") birthday: String?,
                           @Field("gender") gender: Int): Response<Person>


    /************* PHOTO *************************************************************************/
    @GET("photos/{id}")
    suspend fun getPhotos(@Path("id") estate_id: Int): Response<List<Photo>>

    /**
     * The path id is the estate, and position, when given, goes as a text part beside the file.
     */
    @Multipart
    @POST("photos/{id}")
    suspend fun setPhoto(@Path("id") estate_id: Int, @Part upload: MultipartBody.Part, @Part("position") position: RequestBody?): Response<MessageFormat<Photo>>

    /**
     * Replaces the file of an existing photo. The path id names the photo here, whereas setPhoto
     * takes the estate id.
     */
    @Multipart
    @POST("photos-update/{id}")
    suspend fun setPhotoUpdate(@Path("id") photo_id: Int, @Part upload: MultipartBody.Part): Response<MessageFormat<Photo>>

    /**
     * The path id names a photo, although getPhotos uses the same photos/{id} path with an estate
     * id; only the HTTP method tells them apart.
     */
    @DELETE("photos/{id}")
    suspend fun deletePhoto(@Path("id") photo_id: Int): Response<MessageFormat<Photo>>

    // Position
    @FormUrlEncoded
    @POST("photos-position/{id}")
    suspend fun setPhotoPosition(@Path("id") photo_id: Int, @Field("position") position: Double): Response<MessageFormat<Photo>>

    /************* LOCATION *******************************************************************/

    @GET("coins")
    suspend fun getCoins(): Response<List<Coin>>

    @GET("category-types")
    suspend fun getCategoryTypes(): Response<List<CategoryType>>

    /**
     * departments and departments-all are separate endpoints, and what the first one leaves out is
     * decided by the server.
     */
    @GET("departments")
    suspend fun getDepartments(): Response<List<Department>>

    @GET("departments-all")
    suspend fun getAllDepartments(): Response<List<Department>>

    /**
     * id is a String? but must be non-null at call time, because Retrofit throws
     * IllegalArgumentException for a null path value.
     */
    @GET("provinces/{id}")
    suspend fun getProvincesByDepartment(@Path("id") id: String?): Response<List<Province>>

    /**
     * Districts are parsed into Province objects, so callers read them through Province's fields.
     */
    @GET("districts/{id}")
    suspend fun getDistrictsByProvince(@Path("id") id: String?): Response<List<Province>>

    /************** ESTATES ********************************************************************/
    @GET("estates")
    suspend fun getEstates(): Response<List<Estate>>

    /**
     * The path id is an agent id, so estates/{id} lists that agent's estates rather than fetching
     * one estate.
     */
    @GET("estates/{id}")
    suspend fun getEstatesByAgent(@Path("id") agent_id: Int): Response<List<Estate>>


    /**
     * Every filter is nullable, and a null one is left out of the form, so only the filters that
     * are set reach the server. For example, passing only price_min = 100 and price_max = 500
     * sends just those two fields. The reply is an EstateFilterRoot, not a bare list.
     */
    @FormUrlEncoded
    @POST("estates-filter-full")
    suspend fun getFilteredEstates(@Field("title") title: String?,
                                   @Field("price_min") price_min: Int?,
                                   @Field("price_max") price_max: Int?,
                                   @Field("peru_district_id") peru_district_id: String?,
                                   @Field("address") address: String?,
                                   @Field("category_type_id") category_type_id: Int?,
                                   @Field("category") category: String?,
                                   @Field("agent_id") agent_id: Int?,
                                   @Field("operation") operation: Int?,
                                   @Field("available") available: Int?,
                                   @Field("province_id") province_id: String?,
                                   @Field("department_id") department_id: String?,
                                   @Field("coin_id") coin_id: Int?): Response<EstateFilterRoot>

    @POST("estates-ids")
    suspend fun getEstatesByIds(@Body favorites: Favorites): Response<List<Estate>>

    /**
     * Creates an estate. price is a Long, so values above Int.MAX_VALUE still fit. Null arguments
     * are omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("estates")
    suspend fun setEstate(@Field("title") title: String?,
                          @Field("price") price: Long?,
                          @Field("coin_id") coin_id: Int?,
                          @Field("peru_district_id") peru_district_id: String?,
                          @Field("address") address: String?,
                          @Field("description") description: String?,
                          @Field("category_type_id") category_type_id: Int?,
                          @Field("category") category: String?,
                          @Field("video") video: String?,
                          @Field("web") web: String?,
                          @Field("file_url") file_url: String?,
                          @Field("phone") phone: String?,
                          @Field("latitude") latitude: String?,
                          @Field("longitude") longitude: String?,
                          @Field("operation") operation: Int?,
                          @Field("available") available: Int?
    ): Response<MessageFormat<Estate>>


    /**
     * Takes the same fields as setEstate plus the estate id in the path. A null argument is
     * omitted, so the request carries no such field at all.
     */
    @FormUrlEncoded
    @POST("estates-update/{id}")
    suspend fun setEstateUpdate(@Path("id") estate_id: Int,
                                @Field("title") title: String?,
                                @Field("price") price: Long?,
                                @Field("coin_id") coin_id: Int?,
                                @Field("peru_district_id") peru_district_id: String?,
                                @Field("address") address: String?,
                                @Field("description") description: String?,
                                @Field("category_type_id") category_type_id: Int?,
                                @Field("category") category: String?,
                                @Field("video") video: String?,
                                @Field("web") web: String?,
                                @Field("file_url") file_url: String?,
                                @Field("phone") phone: String?,
                                @Field("latitude") latitude: String?,
                                @Field("longitude") longitude: String?,
                                @Field("operation") operation: Int?,
                                @Field("available") available: Int?
    ): Response<MessageFormat<Estate>>


    /**
     * Deletes by estate id, the same id that setEstateUpdate and setEstatePosition take in their
     * paths.
     */
    @DELETE("estates/{id}")
    suspend fun deleteEstate(@Path("id") estate_id: Int): Response<MessageFormat<Estate>>

    // Position
    @FormUrlEncoded
    @POST("estates-position/{id}")
    suspend fun setEstatePosition(@Path("id") estate_id: Int, @Field("position") position: Double): Response<MessageFormat<Estate>>

    // Visibility
    @FormUrlEncoded
    @POST("agent-visibility/{id}")
    suspend fun setAgentVisibility(@Path("id") agent_id: Int, @Field("visible") visible: Int): Response<MessageFormat<Agent>>

    // Position
    @FormUrlEncoded
    @POST("agent-position/{id}")
    suspend fun setAgentPosition(@Path("id") agent_id: Int, @Field("position") position: Double): Response<MessageFormat<Agent>>

    /**
     * ENDPOINT ends with "/", which Retrofit requires of a base URL. STORAGE_AGENTS and
     * STORAGE_PHOTOS are prefixes for file URLs. The system property "munaykywasi.domain" (ending
     * with "/") points all three at another server.
     */
    companion object {
        // Read once, when the companion is first used, so setting the property later does not move
        // these URLs. The value must end with "/" for the concatenations below to work.
        private val DOMAIN = System.getProperty("munaykywasi.domain", "https://api.inmobiliaria.example/")
        // WWW is an alias of DOMAIN, so the storage prefixes and the API base always share one
        // host.
        private val WWW = DOMAIN
        // A domain D/ gives D/api/; without the trailing slash on DOMAIN, the segments would run
        // together.
        val ENDPOINT = "${DOMAIN}api/"
        // Both storage prefixes end with "/", so a file name can be appended directly.
        val STORAGE_AGENTS: String = "${WWW}storage/agent/"
        val STORAGE_PHOTOS: String = "${WWW}storage/photo/"
    }
}
