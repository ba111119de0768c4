package com.lanmetro.simple;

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

    public static ECDomainParameters toDomainParameters(X9ECParameters parameters) {
        return new ECDomainParameters(parameters.getCurve(), parameters.getG(), parameters.getN(),
                parameters.getH());
    }
    public static ECPrivateKeyParameters privateKeyFromString(String hex) {
        return EcKeyFactory.privateKeyFromString(hex);
    }

    public static ECPrivateKeyParameters privateKeyFromBytes(byte[] bytes) {
        return EcKeyFactory.privateKeyFromBytes(bytes);
    }

    public static ECPublicKeyParameters publicKeyFromStrings(String xHex, String yHex) {
        return EcKeyFactory.publicKeyFromStrings(xHex, yHex);
    }

    public static ECPublicKeyParameters publicKeyFromBytes(byte[] xBytes, byte[] yBytes) {
        return EcKeyFactory.publicKeyFromBytes(xBytes, yBytes);
    }

    public static ECPublicKeyParameters publicKeyFromJce(PublicKey publicKey) {
        return EcKeyFactory.publicKeyFromJce(publicKey);
    }

    public static ECPrivateKeyParameters privateKeyFromJce(PrivateKey privateKey) {
        return EcKeyFactory.privateKeyFromJce(privateKey);
    }
}
