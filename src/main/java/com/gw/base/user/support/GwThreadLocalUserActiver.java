/*
 * Keeps the active user of one user class in a ThreadLocal, so each thread sees only the user it
 * activated itself. A static map holds one activer per user class. getUserActiver is bound through
 * the method-handle annotation and returns the cached activer, or builds a new one whose
 * constructor registers itself in the map. active sets the calling thread's value, activeUser
 * reads it, and deactive clears it.
 */
package com.gw.base.user.support;

import com.gw.base.lang.invoke.GaMethodHandImpl;
import com.gw.base.lang.invoke.GkMethodHand;
import com.gw.base.user.GiUser;
import com.gw.base.user.GiUserActiver;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 保存用户到threadLocal中 - 该功能默认已实现，无需调用方自己实现
 * 
 * <font color="ee0000">注意：系统管的所有用户在同一线程中，仅仅单用户处于激活状态</font>
 *
 */
public class GwThreadLocalUserActiver <U extends GiUser<?>> implements GiUserActiver<U> {
	
	static public ConcurrentHashMap<Class<?>, GiUserActiver<?>> threadLocalActivers;
	
	static {
		GkMethodHand.implFromClass(GwThreadLocalUserActiver.class);

		threadLocalActivers = new ConcurrentHashMap<>();
	}
	
	/**
	 * 生成或取用户{@linkplain GiUserActiver}
	 * 
	 * @param userClass
	 */
	@SuppressWarnings("unchecked")
	@GaMethodHandImpl(implClass = GiUserActiver.class, implMethod = "getUserActiver", type = GaMethodHandImpl.ImplType.comity)
	private static <U extends GiUser<?>> GiUserActiver<U> getUserActiver(Class<U> userClass) {
		
		if(threadLocalActivers.containsKey(userClass)) {
			return (GiUserActiver<U>) threadLocalActivers.get(userClass);
		}
		
		return new GwThreadLocalUserActiver<>( userClass );
	}
	
	/**
	 * 私构
	 * @param userClass
	 */
	private GwThreadLocalUserActiver(Class<U> userClass) {
		threadLocalActivers.put(userClass, this);
	}
	
	private ThreadLocal<U> currentUser = new ThreadLocal<>();

	@Override
	public U activeUser() {
		
		return currentUser.get();
	}

	@Override
	public void deactive(U user) {
		
		// The passed user is ignored; only the calling thread's value is removed.
		currentUser.remove();
	}

	@Override
	public void active(U user) {
		currentUser.set(user);
	}



}
