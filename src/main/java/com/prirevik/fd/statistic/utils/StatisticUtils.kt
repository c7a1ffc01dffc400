/*
 * Reflection helpers over java.lang.reflect.Type. getRawType reduces a generic type to its class,
 * and getParameterUpperBound picks one type argument. getSupertype finds the generic form in which
 * a class declares one of its supertypes (getGenericSupertype), then rewrites it with resolve,
 * replacing type variables with the arguments the context supplies (resolveTypeVariable). resolve
 * rebuilds arrays and parameterized types through the two private Type classes only when an
 * argument actually changed. parameterError and methodError build the IllegalArgumentException
 * that callers throw, naming the method.
 */
package com.prirevik.fd.statistic.utils

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Type helpers for reading the parameters of a statistic interface method (in the manner of a
 * Retrofit service check): raw classes, a declared type seen as one of its supertypes, and the
 * bounds of type arguments.
 */
object StatisticUtils {

    /**
     * Type variables become Object, wildcards their first upper bound, and generic arrays the
     * array class of their raw component, obtained by creating an empty array; for example,
     * List<String>[] gives the class of List[].
     */
    fun getRawType(type: Type?): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            is TypeVariable<*> -> Any::class.java
            is WildcardType -> getRawType(type.upperBounds[0])
            else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type?.javaClass?.name}")
        }
    }

    /**
     * The upper bound of type argument [index]: List<? extends Foo> gives Foo, List<Foo> gives Foo.
     */
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        require(index >= 0 && index < types.size) { "Index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        // An unbounded ? has Object as its upper bound, so it gives Object.
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    /**
     * [context] (whose raw class is [contextRawType]) seen as [supertype], with the type variables
     * of the supertype replaced by what the context binds them to.
     */
    fun getSupertype(context: Type?, contextRawType: Class<*>, supertype: Class<*>): Type {
        requireNotNull(context)
        // Both checks throw IllegalArgumentException: one for a null context, one for a supertype
        // that the context's class neither extends nor implements.
        require(supertype.isAssignableFrom(contextRawType))
        return resolve(context, contextRawType, getGenericSupertype(context, contextRawType, supertype))
    }

    fun parameterError(method: Method, index: Int, message: String, vararg args: Any?): RuntimeException {
        // The index is reported counting from one, so parameter 0 reads as "parameter #1".
        return methodError(method, null, "$message (parameter #${index + 1})", *args)
    }

    fun methodError(method: Method, cause: Throwable?, message: String, vararg args: Any?): RuntimeException {
        // message is a String.format pattern filled from args; the method is appended on a new
        // line as SimpleClassName.methodName.
        val text = String.format(message, *args) + "\n    for method " +
                method.declaringClass.simpleName + "." + method.name
        return IllegalArgumentException(text, cause)
    }

    /**
     * Returns the generic form in which some class on the path declares toResolve; for example,
     * with class A : B<String> and toResolve B it returns B<String>. When toResolve is rawType
     * itself, the context is returned unchanged. Directly implemented interfaces are searched
     * first, depth first, then the superclass chain. If nothing matches, the raw class toResolve
     * is returned.
     */
    private fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        if (toResolve == rawType) return context

        if (toResolve.isInterface) {
            val interfaces = rawType.interfaces
            for (i in interfaces.indices) {
                if (interfaces[i] == toResolve) {
                    // genericInterfaces lines up index for index with interfaces, so the same
                    // index gives the parameterized form.
                    return rawType.genericInterfaces[i]
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
                }
            }
        }

        if (!rawType.isInterface) {
            var current: Class<*> = rawType
            while (current != Any::class.java) {
                val superclass = current.superclass ?: break
                if (superclass == toResolve) {
                    return current.genericSuperclass
                } else if (toResolve.isAssignableFrom(superclass)) {
                    return getGenericSupertype(current.genericSuperclass, superclass, toResolve)
                }
                current = superclass
            }
        }
        return toResolve
    }

    private fun resolve(context: Type, contextRawType: Class<*>, toResolve: Type): Type {
        return when (toResolve) {
            is TypeVariable<*> -> {
                val resolved = resolveTypeVariable(context, contextRawType, toResolve)
                // A resolved variable may itself be a variable of a class further along the path,
                // so resolution repeats. An unresolved variable comes back as the same object, and
                // that ends the recursion.
                if (resolved === toResolve) resolved else resolve(context, contextRawType, resolved)
            }
            is GenericArrayType -> {
                val component = toResolve.genericComponentType
                val newComponent = resolve(context, contextRawType, component)
                if (component === newComponent) toResolve else GenericArrayTypeImpl(newComponent)
            }
            is ParameterizedType -> {
                val args = toResolve.actualTypeArguments
                var changed = false
                val newArgs = Array(args.size) { i ->
                    val resolvedArg = resolve(context, contextRawType, args[i])
                    // A change is detected by identity, not equality, so a parameterized type is
                    // rebuilt only when some argument was actually replaced.
                    if (resolvedArg !== args[i]) changed = true
                    resolvedArg
                }
                if (changed) ParameterizedTypeImpl(toResolve.ownerType, toResolve.rawType, newArgs) else toResolve
            }
            else -> toResolve
        }
    }

    private fun resolveTypeVariable(context: Type, contextRawType: Class<*>, unknown: TypeVariable<*>): Type {
        // Only variables declared by a class can be resolved; a variable declared by a method or
        // constructor comes back unchanged.
        val declaredBy = unknown.genericDeclaration as? Class<*> ?: return unknown
        val declaredBySupertype = getGenericSupertype(context, contextRawType, declaredBy)
        if (declaredBySupertype is ParameterizedType) {
            val index = declaredBy.typeParameters.indexOf(unknown)
            // The variable's position among the declaring class's type parameters picks the
            // matching argument; for example, V of Map<K, V> seen as Map<String, Int> gives Int.
            if (index >= 0) return declaredBySupertype.actualTypeArguments[index]
        }
        return unknown
    }

    private class GenericArrayTypeImpl(private val componentType: Type) : GenericArrayType {
        override fun getGenericComponentType(): Type = componentType
        override fun toString(): String = "$componentType[]"
    }

    private class ParameterizedTypeImpl(
        private val owner: Type?,
        private val raw: Type,
        private val typeArguments: Array<Type>
    ) : ParameterizedType {
        /**
         * Returns a copy, so callers cannot change this type's arguments.
         */
        override fun getActualTypeArguments(): Array<Type> = typeArguments.clone()
        override fun getRawType(): Type = raw
        override fun getOwnerType(): Type? = owner
        override fun equals(other: Any?): Boolean {
            // Equal to any ParameterizedType, including the JDK's own, that has the same raw type,
            // owner and arguments.
            return other is ParameterizedType && raw == other.rawType && owner == other.ownerType &&
                    typeArguments.contentEquals(other.actualTypeArguments)
        }
        override fun hashCode(): Int = typeArguments.contentHashCode() xor raw.hashCode() xor (owner?.hashCode() ?: 0)
        override fun toString(): String = raw.typeName + typeArguments.joinToString(", ", "<", ">") { it.typeName }
    }
}
