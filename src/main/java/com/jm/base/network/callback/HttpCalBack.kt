/*
 * Defines the callback a request reports to: onSuccess or onError receive the outcome, and the two
 * onFlow hooks receive streamed lines and do nothing by default. The type properties resolve the
 * subclass's generic argument through GenericUtil, so a parser can tell which result type to
 * build.
 */
package com.jm.base.network.callback

import com.google.gson.internal.`$Gson$Types`
import com.jm.base.network.exception.ApiException
import com.jm.base.network.utils.GenericUtil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class HttpCalBack<T> {
    abstract fun onSuccess(bean: T?)
    abstract fun onError(error: ApiException)

    /**
     * Called for each line of a streamed response after the first one; the default ignores it.
     */
    open fun onFlow(implicitId: Int,flow: String){}
    open fun onFlowComplete(implicitId: Int){}

    val type:Type get() = GenericUtil.findNeedClass(this.javaClass)
    //通用泛型赋值
    val rawType:Type get() = GenericUtil.findRawType(this.javaClass)
    //通用泛型解析
    internal val jsonType:Type
        get() {
            // If resolving the argument throws, String is used as the type argument instead.
            val customType:Type? = try {
                if (List::class.java.isAssignableFrom(GenericUtil.getClass(rawType, 0)) || Map::class.java.isAssignableFrom(GenericUtil.getClass(rawType, 0))) {
                    type
                } else {
                    GenericUtil.getClass(type, 0)
                }
            } catch (e: Exception) {
                String::class.java
            }
            var par = GenericUtil.findNeedType(this.javaClass)
            if (par is ParameterizedType) {
                par = par.rawType
            }
            val finalNeedType = par
            return `$Gson$Types`.newParameterizedTypeWithOwner(null, finalNeedType, customType)
        }
}
