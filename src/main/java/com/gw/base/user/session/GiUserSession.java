/*
 * Key-value attribute store for a user's session, read, written and removed by string key.
 */
package com.gw.base.user.session;

/**
 * 用户session，由{@linkplain GiUserSessionProvider}提供
 */
public interface GiUserSession {

    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    void removeAttribute(String key);
}
