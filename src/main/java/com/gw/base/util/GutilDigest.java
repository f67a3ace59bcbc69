/*
 * Hashes a byte array with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.gw.base.util;

import com.gw.base.exception.GwException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * 摘要工具
 */
public class GutilDigest {

    /**
     * MD5摘要，小写十六进制
     */
    public static String md5DigestAsHex(byte[] bytes) {
        try {
            // A new MessageDigest per call keeps digest state out of shared use; HexFormat.of()
            // emits lowercase digits.
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new GwException("MD5不可用", e);
        }
    }
}
