/*
 * Maps a KClass to its boxed Java class, so primitives become their wrapper classes and other
 * classes come back unchanged.
 */
package app.util

import kotlin.reflect.KClass

@JvmName("getJavaObjectType")
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
  val wrappedOrPrimitiveType = java
  return if (wrappedOrPrimitiveType.isPrimitive) {
    // Branches on the primitive's Java name; for example, int gives java.lang.Integer and void
    // gives Void.
    when (wrappedOrPrimitiveType.name) {
      "boolean" -> Boolean::class.javaObjectType
      "char" -> Char::class.javaObjectType
      "byte" -> Byte::class.javaObjectType
      "short" -> Short::class.javaObjectType
      "int" -> Int::class.javaObjectType
      "float" -> Float::class.javaObjectType
      "long" -> Long::class.javaObjectType
      "double" -> Double::class.javaObjectType
      "void" -> Void::class.java
      else -> wrappedOrPrimitiveType
    }
  } else {
    wrappedOrPrimitiveType
  } as Class<T>
}
