/*
 * String helpers for positional {} formatting and a null-or-empty check.
 */
package com.gw.base.util;

/**
 * 字符串工具
 */
public class GutilStr {

    /**
     * 格式化：模板中的每个{}依次替换为下一个参数
     *
     * @param template 模板，如 "字段{}为{}"
     * @param params 参数
     * @return 格式化后的字符串
     */
    public static String format(String template, Object... params) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        // Extra params are ignored and unused {} stay literal; e.g. ("{}-{}", 1) appends "1",
        // moves from to 2, then adds "-{}", giving "1-{}".
        for (Object param : params) {
            int at = template.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(template, from, at).append(param);
            from = at + 2;
        }
        return sb.append(template.substring(from)).toString();
    }

    /**
     * 是否非空
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return cs != null && cs.length() > 0;
    }
}
