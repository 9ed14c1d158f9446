/*
 * Holds the remote version as LiveData, which reads 1 until the request launched in init finishes.
 */
package com.quamedor.sleepclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaberel.base.viewmodel.BaseVM
import kotlinx.coroutines.launch

class MainViewModel : BaseVM<MainRepository>() {

    val remoteVersion = MutableLiveData(1)



    override fun createModel(): MainRepository {
        return MainRepository()
    }

    init {
        // 启动时获取远程版本号
        viewModelExpScope.launch {
            // Assigning value needs the main thread, which the viewModelScope dispatcher provides.
            remoteVersion.value = mModel.getRemoteVersion()
        }
    }
}
