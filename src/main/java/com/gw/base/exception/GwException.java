/*
 * Unchecked exception; one constructor builds its message by filling {} placeholders through
 * GutilStr.format.
 */
package com.gw.base.exception;

import com.gw.base.util.GutilStr;

/**
 * 基础异常，非受检
 */
public class GwException extends RuntimeException {

    private static final long serialVersionUID = -4735893582517240112L;

    public GwException(String msg) {
        super(msg);
    }

    public GwException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /**
     * Example: ("{} missing", "x") gives "x missing"; a single Throwable argument selects the
     * (msg, cause) constructor instead.
     */
    public GwException(String messageTemplate, Object... params) {
        super(GutilStr.format(messageTemplate, params));
    }
}
