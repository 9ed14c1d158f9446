/*
 * Uses reflection to read the type arguments declared on an object's immediate superclass.
 * getInstance builds an object of the argument at a given index, and getViewModel returns the
 * first argument that is a concrete ViewModel subclass. Both read only one level up, so the
 * arguments must be declared on that direct superclass.
 */
package com.quaberel.base.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.Objects

object ClassUtils {
    /**
     * 通过反射,获得定义Class时声明的父类的泛型参数的类型.
     */
    fun <T> getInstance(`object`: Any, i: Int): T? {
        return if (`object`.javaClass.genericSuperclass !is ParameterizedType) {
            null
        } else try {
            val type = `object`.javaClass.genericSuperclass as ParameterizedType
            // i must be a valid index: out of range throws, since only the three caught exceptions
            // become null.
            val clazz = type.actualTypeArguments[i] as Class<T>
            // Needs an accessible no-argument constructor; without one, the Instantiation or
            // IllegalAccess catch returns null.
            clazz.newInstance()
        } catch (e: InstantiationException) {
            e.printStackTrace()
            null
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 通过反射,获得定义Class时声明的父类的泛型参数的类型.
     */
    fun <T> getViewModel(obj: Any): Class<T>? {
        // Unlike getInstance, a non-parameterized superclass throws NullPointerException here.
        val genericSuperclass = (obj.javaClass.genericSuperclass as? ParameterizedType)!!
        val typeArguments = genericSuperclass.actualTypeArguments
        var clazz: Class<*>? = null
        try {
            for (typeArgument in typeArguments) {
                // A parameterized argument such as List<String> is not a Class; the cast fails and
                // ends the whole search.
                val clazz1 = typeArgument as Class<*>
                // Arguments are checked in declaration order and the first one assignable to
                // ViewModel wins.
                if (ViewModel::class.java.isAssignableFrom(clazz1)) {
                    clazz = clazz1
                    break
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        // ViewModel itself also passes isAssignableFrom, so it is rejected here.
        if (clazz == null || clazz == ViewModel::class.java) return null
        return if (Modifier.isAbstract(clazz.modifiers)) {
            // 抽象类没办法直接提供实现类
            null
        } else clazz as Class<T>?
    }

    /**
     * Never returns null; a null reference throws NullPointerException.
     */
    fun <T> checkNotNull(reference: T?): T? {
        return Objects.requireNonNull(reference)
    }
}
