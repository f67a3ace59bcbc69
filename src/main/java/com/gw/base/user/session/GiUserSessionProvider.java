/*
 * Service-provider contract supplying the session for a session-user type; getProvider loads the
 * implementation through GwSpHelper, keyed by the user class.
 */
package com.gw.base.user.session;

import com.gw.base.sp.GwSpHelper;
import com.gw.base.sp.annotation.GkSP;

/**
 * User Session提供
 *
 */
@GkSP
public interface GiUserSessionProvider <SU extends GiSessionUser<?>> {

	/**
	 * 取指定用户类型的{@linkplain GiUserSessionProvider}实现
	 * 
	 * @param userClass
	 */
	static <T extends GiSessionUser<?>> GiUserSessionProvider<T> getProvider(Class<T> userClass) {
		return GwSpHelper.load( GiUserSessionProvider.class, userClass );
	}
	
	public GiUserSession userSession(boolean autoCreate);
	
}
