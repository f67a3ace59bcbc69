/*
 * Validation exception with a message. Constructors take a fixed default text, a plain message
 * with an optional cause, or a template whose params are filled in by GutilStr.format before
 * GwException is built.
 */
package com.gw.base.data;

import com.gw.base.exception.GwException;
import com.gw.base.util.GutilStr;

/**
 * 验证异常
 */
public class GwValidateException extends GwException {

    public GwValidateException() {
        this("验证异常");
    }

    public GwValidateException(String msg) {
        super(msg);
    }

    public GwValidateException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GwValidateException(String messageTemplate, Object... params) {
        super(GutilStr.format(messageTemplate, params));
    }

    public GwValidateException(Throwable throwable, String messageTemplate, Object... params) {
        super(GutilStr.format(messageTemplate, params), throwable);
    }
}
