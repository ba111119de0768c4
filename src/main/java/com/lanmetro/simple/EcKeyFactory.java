package com.lanmetro.simple;

import cn.hutool.crypto.ECKeyUtil;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * SM2 key parameters from hex strings, bytes or JCE keys.
 */
public final class EcKeyFactory {
    public static ECPrivateKeyParameters privateKeyFromString(String hex) {
        return ECKeyUtil.toSm2PrivateParams(hex);
    }

    public static ECPrivateKeyParameters privateKeyFromBytes(byte[] bytes) {
        return ECKeyUtil.toSm2PrivateParams(bytes);
    }

    public static ECPublicKeyParameters publicKeyFromStrings(String xHex, String yHex) {
        return ECKeyUtil.toSm2PublicParams(xHex, yHex);
    }

    public static ECPublicKeyParameters publicKeyFromBytes(byte[] xBytes, byte[] yBytes) {
        return ECKeyUtil.toSm2PublicParams(xBytes, yBytes);
    }

    public static ECPublicKeyParameters publicKeyFromJce(PublicKey publicKey) {
        return ECKeyUtil.toPublicParams(publicKey);
    }

    public static ECPrivateKeyParameters privateKeyFromJce(PrivateKey privateKey) {
        return ECKeyUtil.toPrivateParams(privateKey);
    }
}
