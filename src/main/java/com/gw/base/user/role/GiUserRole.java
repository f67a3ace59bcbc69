package com.gw.base.user.role;

import java.io.Serializable;

/**
 * 用户角色
 */
public interface GiUserRole extends Serializable {
}
