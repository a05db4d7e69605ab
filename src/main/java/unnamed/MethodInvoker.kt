/*
 * Wraps a reflective Method as an Invocable. The bound form uses a fixed receiver, and the unbound
 * form takes the receiver as the first call argument. Both call checkArguments and then invoke,
 * which spreads the array into Method.invoke.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Type

internal sealed class MethodInvoker(
    private val unboxMethod: Method,
    final override val parameterTypes: List<Type>,
) : Invocable<Method?> {
    final override val returnType: Type = unboxMethod.returnType

    final override val member: Method?
        get() = null

    fun invoke(instance: Any?, args: Array<Any?>): Any? {
        return unboxMethod.invoke(instance, *args)
    }

    class BoundMethodInvoker(
        unboxMethod: Method,
        private val boundReceiver: Any?
    ) : MethodInvoker(unboxMethod, emptyList()), Bindable {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)
            return invoke(boundReceiver, args)
        }
    }

    class UnboundMethodInvoker(
        unboxMethod: Method
    ) : MethodInvoker(unboxMethod, listOf(unboxMethod.declaringClass)) {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)
            // The receiver is args[0] and the rest become parameters, so [obj, 1, 2] calls the
            // method on obj with (1, 2).
            val instance = args[0]
            return invoke(instance, args.copyOfRange(1, args.size))
        }
    }

}
