/*
 * Runs one WrapRequest on an OkHttpClient and turns the reply into calls on an HttpCalBack.
 * execute either runs the request on the calling thread (isSync) or submits it to the shared
 * executor; callbacks are then called directly or posted through handlerCallBack to match.
 * doRequest logs the exchange with ParseLogger before the body is consumed, then parses a JSON
 * envelope with code, data and msg. A code of 0 counts as success and any other code becomes a
 * ServerResponseException. Streamed responses parse their first "data: " line and pass each later
 * line to onFlow.
 */
package com.jm.base.network.callback

import com.jm.base.network.domain.ResponseData
import com.jm.base.network.exception.ApiException
import com.jm.base.network.exception.HandleException
import com.jm.base.network.exception.ServerResponseException
import com.jm.base.network.log.FYLogger
import com.jm.base.network.request.WrapRequest
import com.jm.base.network.utils.GenericUtil
import com.jm.base.network.utils.GsonUtil
import com.jm.base.network.utils.HttpThreadUtil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

class ParseResponseCallBack<T> constructor(private val okHttpClient: OkHttpClient, private val httpCalBack: HttpCalBack<T>, private val wrapRequest:WrapRequest<*>) : ParseLogger(){
    internal fun execute(){
        if (wrapRequest.isSync) doRequest() else HttpThreadUtil.getInstance.executorService().execute { doRequest() }
    }
    private val url by lazy {
        wrapRequest.url
    }
    /**
     * Reads the envelope by hand for callbacks whose type is a plain class; fields that are
     * missing keep the defaults of ResponseData.
     */
    private fun parseResponse(res: String): ResponseData<String> {
        val result = ResponseData<String>()
        val json = JSONObject(res)
        if (json.has("code")) {
            result.code = json.getInt("code")
        }
        if (json.has("data")) {
            var data = json.getString("data")
            // With implicitId 5, the data {"a":1} becomes { "implicitId":5 ,"a":1}; every "{" gets
            // the field, nested objects included.
            if (wrapRequest.implicitId!=-1 && data.contains("{")){
                data = data.replace("{", String.format("{ \"implicitId\":%d ,",wrapRequest.implicitId))
            }
            result.data = data
        }
        // An empty string stands in for missing data, so later parsing is not handed null.
        if (result.data == null) {
            result.data = "" //避免data为null，直接调用解析方法抛出异常
        }
        if (json.has("msg")) {
            result.msg = json.getString("msg")
        }
        return result
    }

    private fun doRequest(){
        val newBuilder = wrapRequest.requestBuilder.headers(wrapRequest.mHeaders.build()).url(url).build()
        var response: Response? = null
        try {
            //开始统计请求时间
            logStart()
            // Blocks until the response headers arrive; logStart has already set the start time
            // for the log.
            response = okHttpClient.newCall(newBuilder).execute()
            if (wrapRequest.isFlowResponse){
                // With no body, the error is reported and the method returns; finally still closes
                // the response.
                val source = response.body?.source() ?: return  handleError(Exception("Server response exception: 0 byte"))
                val line = source.readUtf8LineStrict()
                // For a first line such as data: {"code":0}, data becomes {"code":0}. If the
                // prefix is absent, get(1) throws and the catch block reports the error.
                data = line.split("data: ").get(1)
                //日志打印
                parseLog(newBuilder,response,true)
                // Non-JSON first events end the stream here, and no onFlow or onFlowComplete call
                // follows.
                if (!GsonUtil.isJsonType(data)) return handleError(Exception("json format exception: $line"))
                //解析并回调
                parseResult(data)
                //继续输出剩余流方式返回
                while (!source.exhausted()){
                    val until = source.readUtf8LineStrict()
                    FYLogger.d(until)
                    if (wrapRequest.isSync) httpCalBack.onFlow(wrapRequest.implicitId,until)else
                        HttpThreadUtil.getInstance.handlerCallBack.post { httpCalBack.onFlow(wrapRequest.implicitId,until) }
                }
                // Called only after the source is exhausted without an exception.
                if (wrapRequest.isSync) httpCalBack.onFlowComplete(wrapRequest.implicitId)else
                    HttpThreadUtil.getInstance.handlerCallBack.post { httpCalBack.onFlowComplete(wrapRequest.implicitId) }
            }else{
                //日志打印
                parseLog(newBuilder,response, false)
                //处理结果
                parseResult(response.body?.string())
            }
        } catch (e: Exception) {
            //日志打印
            parseLog(newBuilder,null, false)
            logE(Exception("url --->: Exception message: ${e.message}"))
            //显示网络请求异常
            handleError(e)
            //日志输出
            logEnd()
        } finally {
            // Runs on every path, including the early returns inside the try block.
            response?.close()
        }
    }

    /**
     * HandleException turns the raw exception into an ApiException tagged with the request's
     * implicitId.
     */
    private fun handleError(e:Exception){
        if (wrapRequest.isSync)
            httpCalBack.onError(HandleException.handleException(e, wrapRequest.implicitId)) else
            HttpThreadUtil.getInstance.handlerCallBack.post { httpCalBack.onError(HandleException.handleException(e, wrapRequest.implicitId)) }
    }
    private fun handleSuccess(t: T?){
        if (wrapRequest.isSync) httpCalBack.onSuccess(t) else HttpThreadUtil.getInstance.handlerCallBack.post { httpCalBack.onSuccess(t) }
    }

    /**
     * Called with the full body text, or with the first streamed event; any exception while
     * parsing is turned into onError.
     */
    private fun parseResult(res: String?) {
        if (res.isNullOrEmpty()) return handleError(ApiException(Exception("okHttp response body is null")))
        try {
            //得到解析对象一系列过程
            val start = System.currentTimeMillis()
            //侧重值的解析
            val type: Type = object : CallBackProxy(httpCalBack) {}.getType()
            if (type !is ParameterizedType) { //如果不是ParameterizedType，那就是Class
                val cls: Class<*>? = GenericUtil.getClass(type, 0)
                //加入了String类型
                val data = parseResponse(res)
                // For String results the data text is handed over unchanged; for other results
                // Gson turns it into cls.
                if (data.code == 0) {
                    //加入data为""的情况，可能导致一系列意向不到的后果
                    val t: T? = if (cls == String::class.java) {
                        data.data as T
                    } else {
                        val t1 = GsonUtil.gson.fromJson(data.data, cls) as T
                        FYLogger.d("--> Parse json to Bean(" + (System.currentTimeMillis() - start) + "ms)")
                        t1
                    }
                    handleSuccess(t)
                } else {
                    // 自定义异常 服务器返回错误
                    handleError(ServerResponseException(data.code, (data.msg ?: "Parsing failure：Please check that your json data format is correct")))
                }
                return
            }
            val cls = (type as ParameterizedType).rawType as Class<T>
            //当返回的类型是原始模型或原始模型的子类
            if (!ResponseData::class.java.isAssignableFrom(cls)) {
                handleError(Exception("ApiResult.class.isAssignableFrom(cls) err!!"))
            } else {
                val argType = type.actualTypeArguments.get(0)
                //数据泛型
                val modelClass: Class<*>? = GenericUtil.getClass(argType, 0)
                //返回泛型
                val apiResultClass: Class<ResponseData<String>>? = GenericUtil.getClass(type, 0)
                val data = ResponseData<T>()
                if (!List::class.java.isAssignableFrom(apiResultClass) && modelClass==String::class.java){
                    // Gson parses the whole body against the full parameterized type, and code,
                    // msg and data are copied into a new ResponseData.
                    GsonUtil.gson.fromJson<ResponseData<T>>(res, type).also {
                        if (it != null) {
                            data.code = it.code
                            data.msg = it.msg
                            data.data = it.data
                        } else {
                            handleError(Exception("json is null"))
                            return
                        }
                    }
                }else{
                    GsonUtil.gson.fromJson<ResponseData<T>>(res, type).also {
                        if (it != null) {
                            data.code = it.code
                            data.msg = it.msg
                            data.data = it.data
                        } else {
                            handleError(Exception("json is null"))
                            return
                        }
                    }
                }
                // On success only the inner data reaches onSuccess, not the envelope itself.
                if (data.code == 0) {
                    this.handleSuccess(data.data)
                } else {
                    handleError(ServerResponseException(data.code, data.msg))
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            //显示解析异常
            handleError(t)
        }
    }
}
