/*
 * Builds the Gson type for parsing a response by combining a wrapper class, found by GenericUtil
 * from this subclass, with the data type taken from the wrapped HttpCalBack.
 */
package com.jm.base.network.callback;

import com.google.gson.internal.$Gson$Types;
import com.jm.base.network.domain.ResponseData;
import com.jm.base.network.utils.GenericUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public abstract class CallBackProxy<T extends ResponseData<R>, R> {
    public HttpCalBack<R> callBack;
    public CallBackProxy(HttpCalBack<R> callBack){
        this.callBack = callBack;
    }

    public HttpCalBack getCallBack() {
        return callBack;
    }

    /**
     * 获取填充的Model类型
     */
    public Type getType(){
        Type type = null;
        if(callBack!=null){
            // For a List or Map argument the whole callback type is kept so its element types
            // survive; otherwise only its first argument's class is used.
            if(List.class.isAssignableFrom(GenericUtil.getClass(callBack.getRawType(),0))
                    ||Map.class.isAssignableFrom(GenericUtil.getClass(callBack.getRawType(),0))){
                //如果第一层是集合类，则不使用第一个参数
                type = callBack.getType();
            }else{
                type = GenericUtil.getClass(callBack.getType(),0);
            }
        }
        // Without a callback or resolved type, the data is parsed as String.
        if(type == null)type=String.class;
        Type aType= GenericUtil.findNeedType(getClass());
        if(aType instanceof ParameterizedType){
            // Only the raw class is kept, so its own arguments are replaced by the data type.
            aType=((ParameterizedType) aType).getRawType();
        }
        return $Gson$Types.newParameterizedTypeWithOwner(null, aType, type);
    }
}
