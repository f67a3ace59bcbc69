package com.gw.base.data;

/**
 * 可显示的对象
 */
public interface GiVisuable {

    /**
     * 显示名称
     */
    String display();
}
