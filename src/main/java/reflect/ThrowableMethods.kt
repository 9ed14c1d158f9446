/*
 * Finds Throwable's public addSuppressed and getSuppressed methods by reflection once. Each field
 * is null when the runtime's Throwable lacks that method.
 */
package reflect

import java.lang.reflect.Method

object ThrowableMethods {
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }

    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
    }

}
