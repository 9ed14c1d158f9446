/*
 * Fetches the remote version as a bare Int from an absolute URL.
 */
package com.quamedor.sleepclock.apiservices

import retrofit2.http.GET

interface VersionApiSerivce {


    @GET("http://update.example/packages/version/zhumianshizhong.json")
    suspend fun getRemoteVersion(): Int

}
