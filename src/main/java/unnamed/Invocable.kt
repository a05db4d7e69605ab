/*
 * Describes a reflective member that can be called. checkArguments compares counts only: with two
 * parameter types, three arguments raise IllegalArgumentException, while argument types go
 * unchecked. Bindable declares no members.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

/** A callable member: its parameter types, return type and the call itself. */
internal interface Invocable<out M : Member?> {
    val member: M
    val returnType: Type
    val parameterTypes: List<Type>

    fun call(args: Array<Any?>): Any?

    /** Refuses a call whose argument count is not the parameter count. */
    fun checkArguments(args: Array<*>) {
        require(args.size == parameterTypes.size) {
            "Callable expects ${parameterTypes.size} arguments, but ${args.size} were provided."
        }
    }
}

/** An invocable whose receiver is bound already. */
internal interface Bindable
