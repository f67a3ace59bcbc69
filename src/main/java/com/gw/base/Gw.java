package com.gw.base;

import com.gw.base.sp.GwSpHelper;

/**
 * 基础入口
 */
public class Gw {

    /**
     * 按泛型参数查找调用方提供的实现
     */
    public static final GwSpHelper beans = new GwSpHelper();
}
