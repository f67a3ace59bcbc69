package com.gw.base.user;

/**
 * 系统用户管理者
 */
public class GmgrUser {
}
