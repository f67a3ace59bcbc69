/*
 * Routes a call from a defining method to a registered implementation method. implFromClass scans
 * a class for GaMethodHandImpl methods and stores each under "implemented class name#method name",
 * keeping the first per key. invokeSelf builds the same key from its caller's stack frame. If
 * nothing is registered, it falls back to the method named by the caller's GaMethodHandDefine
 * annotation, then invokes the result with a null receiver.
 */
package com.gw.base.lang.invoke;

import com.gw.base.exception.GwException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 方法实现的登记与调用
 */
public class GkMethodHand {

    /**
     * 已登记的实现：被实现的类名#方法名 -> 实现方法
     */
    private static final Map<String, Method> impls = new ConcurrentHashMap<>();

    /**
     * 登记类中所有{@linkplain GaMethodHandImpl}方法
     *
     * @param cls 实现类
     */
    public static void implFromClass(Class<?> cls) {
        for (Method method : cls.getDeclaredMethods()) {
            GaMethodHandImpl an = method.getAnnotation(GaMethodHandImpl.class);
            if (an != null) {
                method.setAccessible(true);
                // putIfAbsent keeps the earliest registration, so scanning another class never
                // replaces an existing implementation.
                impls.putIfAbsent(an.implClass().getName() + "#" + an.implMethod(), method);
            }
        }
    }

    /**
     * 在{@linkplain GaMethodHandDefine}方法内调用，执行登记的实现
     *
     * @param args 参数
     * @return 实现的返回值
     */
    public static Object invokeSelf(Object... args) {
        // skip(1) drops invokeSelf's own frame, so the key comes from the direct caller; calling
        // from a lambda or helper yields that frame's key instead.
        StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
            .walk(frames -> frames.skip(1).findFirst()).orElseThrow();
        String key = frame.getDeclaringClass().getName() + "#" + frame.getMethodName();
        try {
            Method impl = impls.get(key);
            if (impl == null) {
                Class<?>[] paramTypes = frame.getMethodType().parameterArray();
                GaMethodHandDefine an = frame.getDeclaringClass()
                    .getDeclaredMethod(frame.getMethodName(), paramTypes).getAnnotation(GaMethodHandDefine.class);
                if (an != null) {
                    // forName initialises the expected class before the second lookup, so
                    // registrations made during its static initialisation are found.
                    Class<?> expectClass = Class.forName(an.expectClassName());
                    impl = impls.get(key);
                    if (impl == null) {
                        // The fallback is matched by the caller's parameter types and never stored
                        // in impls, so it is looked up again on every call.
                        impl = expectClass.getDeclaredMethod(an.expectMethodName(), paramTypes);
                        impl.setAccessible(true);
                    }
                }
            }
            if (impl == null) {
                throw new GwException("方法{}没有实现", key);
            }
            // A null target means only static implementations can be invoked.
            return impl.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions from the implementation are rethrown as they are; anything else
            // is wrapped in GwException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new GwException("方法" + key + "执行异常", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new GwException("方法" + key + "没有实现", e);
        }
    }
}
