/*
 * Fetches the remote version number by suspending on the VersionApiSerivce instance obtained from
 * NetManager.
 */
package com.quamedor.sleepclock.viewmodel

import com.quamedor.sleepclock.apiservices.VersionApiSerivce
import com.quaberel.base.net.NetManager
import com.quaberel.base.viewmodel.Repository

class MainRepository : Repository() {
    suspend fun getRemoteVersion(): Int {
        return NetManager.getApiService(VersionApiSerivce::class.java).getRemoteVersion()
    }

}
