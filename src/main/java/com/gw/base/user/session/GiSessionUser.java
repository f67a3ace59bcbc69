/*
 * Session-backed user: the user object is stored in the session under the key from
 * GiUserSessionConfig, with the session obtained from the GiUserSessionProvider registered for the
 * user's class. sessionLogin stores the user and then marks it active; sessionLogout deactivates
 * it and then removes it from any existing session. getUser reads it back and returns null when it
 * is absent.
 */
package com.gw.base.user.session;

import com.gw.base.user.GiTypeUser;
import com.gw.base.user.GiUserActiver;

import java.io.Serializable;

/**
 * 基于session的用户
 *
 */
public interface GiSessionUser <ID extends Serializable> extends GiTypeUser<ID> {

		/**
		 * 当前已登录用户,依据{@linkplain GiUserSessionProvider}获取session对象
		 */
		@SuppressWarnings("unchecked")
		public static <T extends GiSessionUser<?>> T getUser(Class<T> userClass) {
			GiUserSessionProvider<T> sp = GiUserSessionProvider.getProvider(userClass);
			
			// Passes true, so a session is created if none exists; a null session or a missing
			// attribute still yields null.
			GiUserSession session = sp.userSession(true);
			if( session != null ) {
				GiUserSessionConfig usc = GiUserSessionConfig.getUserConfig( userClass );
				Object obj = session.getAttribute( usc.keyUserInSession() );
				if( obj != null ) {
					return (T)obj;
				}
			}
			return null;
		}
	
	/**
	 * 获取可用session
	 * 
	 * @param autoCreate 如果不存在，是否自动创建
	 */
	default public GiUserSession userSession(boolean autoCreate) {
		GiUserSessionProvider<?> sup = GiUserSessionProvider.getProvider( gwType().gwTypeUserClass(GiSessionUser.class) );
		return sup.userSession(autoCreate);
	}
	
	/**
	 * 将当前用户添加到session
	 * 
	 */
	default public void sessionLogin() {
		Class<GiSessionUser<ID>> userClass = gwType().gwTypeUserClass(GiSessionUser.class);
		GiUserSessionConfig usc = GiUserSessionConfig.getUserConfig( userClass );
		
		userSession(true).setAttribute(usc.keyUserInSession(), this);
		
		GiUserActiver.getUserActiver(userClass).active(this);
	}
	
	/**
	 * 从session移除当前用户
	 * 
	 */
	default public void sessionLogout() {
		Class<GiSessionUser<ID>> userClass = gwType().gwTypeUserClass(GiSessionUser.class);
		GiUserActiver.getUserActiver(userClass).deactive(this);
		
		// Passes false so logging out never creates a session just to clear it.
		GiUserSession session = userSession(false);
		if( session != null ) {
			GiUserSessionConfig usc = GiUserSessionConfig.getUserConfig( userClass );
			session.removeAttribute( usc.keyUserInSession() );
		
		}
	}
}
