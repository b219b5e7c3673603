// Stand-in for the engine's reflective hub into optional external hooks: no hook is installed here, so every helper reports unavailable; keyAccessor reaches a plain map of values.
package mapped;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ServiceHub {
    private static final Map<String, Object> values = new HashMap<>();

    public static final Hook channelHelper = new Hook(null);
    public static final Hook handlerHelper = new Hook(null);
    public static final Hook visibleHelper = new Hook(null);
    public static final Hook loadedHelper = new Hook(null);
    public static final Hook validHelper = new Hook(null);
    public static final Constructor factory = null;
    public static final FieldAccessor keyAccessor = new FieldAccessor(new Owner(ServiceHub.class), "values");
    public static final FieldAccessor resourceAccessor = new FieldAccessor(new Owner(null), "resources");

    /** A method of an external hook, null when that hook is not installed. */
    public static class Hook {
        private final Method method;

        public Hook(Method method) {
            this.method = method;
        }

        public boolean isAvailable(Object[] args) {
            return this.method != null;
        }
    }

    /** factory, constructor arguments: a new instance, or null without the factory. */
    public static Object createInstance(Object[] args) {
        Constructor constructor = (Constructor) args[0];
        if (constructor == null) {
            return null;
        }
        try {
            return constructor.newInstance((Object[]) args[1]);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** target, hook, arguments: the hook's result, or null when it is unavailable or fails. */
    public static Object invoke(Object[] args) {
        Hook hook = (Hook) args[1];
        if (!hook.isAvailable(new Object[0])) {
            return null;
        }
        try {
            return hook.method.invoke(args[0], (Object[]) args[2]);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** hook, arguments: a static hook's boolean result (false when unavailable). */
    public static boolean invokeBoolean(Object[] args) {
        return Boolean.TRUE.equals(invoke(new Object[]{null, args[0], args[1]}));
    }

    /** target, hook, arguments: the hook's boolean result on target (false when unavailable). */
    public static boolean invokeBooleanPair(Object[] args) {
        return Boolean.TRUE.equals(invoke(args));
    }

    /** accessor: the static field's value. */
    public static Object getField(Object[] args) {
        return ((FieldAccessor) args[0]).getStatic(new Object[0]);
    }
}
