/*
 * Finds service implementations by the generic arguments they declare for an interface. getBean
 * loads all ServiceLoader providers for a class once per helper instance and caches them. It then
 * returns the first provider whose declared type arguments accept the requested ones. The static
 * load delegates to Gw.beans.getBean and turns a null result into a GwException.
 */
package com.gw.base.sp;

import com.gw.base.Gw;
import com.gw.base.exception.GwException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * 按泛型参数查找调用方以Java service provider（META-INF/services）登记的实现
 */
public class GwSpHelper {

    /**
     * 每个接口已加载的实现，每次取同一实例
     */
    private final Map<Class<?>, List<Object>> providers = new ConcurrentHashMap<>();

    /**
     * 取spi的实现：其对spi的泛型参数是typeArgument或其父类型
     *
     * @throws GwException 没有对应的实现
     */
    public static <T> T load(Class<T> spi, Class<?> typeArgument) {
        T sp = Gw.beans.getBean(spi, new Type[]{ typeArgument });
        if (sp == null) {
            throw new GwException("没有{}的实现，泛型参数：{}", spi.getName(), typeArgument.getName());
        }
        return sp;
    }

    /**
     * 取cls的实现：其对cls的前几个泛型参数依次是typeArguments或其父类型；没有则返回null
     */
    public <T> T getBean(Class<T> cls, Type[] typeArguments) {
        // Providers are instantiated once per interface, so later calls get the same instances in
        // the same order.
        List<Object> list = providers.computeIfAbsent(cls,
            c -> ServiceLoader.load(c).stream().map(ServiceLoader.Provider::get).collect(Collectors.toList()));
        for (Object sp : list) {
            Type[] actual = typeArgumentsOf(sp.getClass(), cls);
            // Example: a provider of Dao<User, Long> can match request [User], since two declared
            // arguments cover the one requested.
            boolean match = actual != null && actual.length >= typeArguments.length;
            for (int i = 0; match && i < typeArguments.length; i++) {
                // Each declared argument must be the requested class or a supertype of it:
                // declared Object accepts any request, and declared User rejects request Object.
                match = rawClass(actual[i]).isAssignableFrom(rawClass(typeArguments[i]));
            }
            // The first match in loader order wins.
            if (match) {
                return cls.cast(sp);
            }
        }
        return null;
    }

    /**
     * type对spi声明的泛型参数，没有则返回null
     */
    private static Type[] typeArgumentsOf(Type type, Class<?> spi) {
        // Direct hit: for spi parameterised as Dao<User, Long>, this returns [User, Long].
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == spi) {
            return ((ParameterizedType) type).getActualTypeArguments();
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return null;
        }
        // Interfaces are searched depth-first before the superclass; an implementation that names
        // spi raw yields no ParameterizedType and so null.
        for (Type parent : raw.getGenericInterfaces()) {
            Type[] found = typeArgumentsOf(parent, spi);
            if (found != null) {
                return found;
            }
        }
        return raw.getGenericSuperclass() == null ? null : typeArgumentsOf(raw.getGenericSuperclass(), spi);
    }

    /**
     * 泛型对应的类，类型变量取其上界
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        // A type variable maps to its first bound, so T extends Number gives Number; wildcards and
        // generic array types become Object.
        if (type instanceof TypeVariable) {
            return rawClass(((TypeVariable<?>) type).getBounds()[0]);
        }
        return Object.class;
    }
}
