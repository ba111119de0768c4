/*
 * Converts EC key material into Bouncy Castle parameter objects by delegating to Hutool's
 * ECKeyUtil. Hex strings and byte arrays go through the SM2-specific converters, so those keys use
 * the SM2 curve parameters. JCE PublicKey and PrivateKey objects go through the generic converters
 * instead.
 */
package com.lanmetro.simple;

import cn.hutool.crypto.ECKeyUtil;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

/**
 * Helpers for building EC key parameters.
 */
public class EcKeyParamsUtils {

    /**
     * Copies the curve, base point G, order N and cofactor H from the X9 parameters into domain
     * parameters.
     */
    public static ECDomainParameters toDomainParameters(X9ECParameters parameters) {
        return new ECDomainParameters(parameters.getCurve(), parameters.getG(), parameters.getN(),
                parameters.getH());
    }
    public static ECPrivateKeyParameters privateKeyFromString(String hex) {
        return ECKeyUtil.toSm2PrivateParams(hex);
    }

    public static ECPrivateKeyParameters privateKeyFromBytes(byte[] bytes) {
        return ECKeyUtil.toSm2PrivateParams(bytes);
    }

    /**
     * The public point is given as separate X and Y coordinates, not as one encoded point.
     */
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
