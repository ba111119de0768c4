/*
 * Generates an SM2 key pair on the sm2p256v1 curve and rebuilds the private and public keys
 * through EcKeyParamsUtils, from hex strings and from byte arrays. It proves the rebuilt keys
 * match by signing with one key and verifying with the other. signsAndVerifies signs one message
 * and checks the signature against a second, so it returns true only when the keys belong together
 * and the two messages are equal.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class EcKeyParamsUtilsTest {

    private static boolean signsAndVerifies(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey,
                                            String signed, String checked) throws Exception {
        // Signs the first string with the private key, then verifies that signature against the
        // second string with the public key.
        SM2Signer signer = new SM2Signer();
        // SM2 signing is randomized, so the private key is wrapped with a SecureRandom;
        // verification needs only the public key.
        signer.init(true, new ParametersWithRandom(privateKey, new SecureRandom()));
        byte[] message = signed.getBytes(StandardCharsets.UTF_8);
        signer.update(message, 0, message.length);
        byte[] signature = signer.generateSignature();
        SM2Signer verifier = new SM2Signer();
        verifier.init(false, publicKey);
        byte[] other = checked.getBytes(StandardCharsets.UTF_8);
        verifier.update(other, 0, other.length);
        return verifier.verifySignature(signature);
    }

    @Test
    public void keysFromHexAndBytesSignAndVerify() throws Exception {
        ECDomainParameters domain = EcKeyParamsUtils.toDomainParameters(GMNamedCurves.getByName("sm2p256v1"));
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(domain, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        ECPrivateKeyParameters d = (ECPrivateKeyParameters) pair.getPrivate();
        ECPublicKeyParameters q = (ECPublicKeyParameters) pair.getPublic();
        // Field element encodings have a fixed width, so x and y are the full-length affine
        // coordinates.
        byte[] x = q.getQ().getAffineXCoord().getEncoded();
        byte[] y = q.getQ().getAffineYCoord().getEncoded();

        // BigInteger.toString(16) drops leading zeros, so this hex string can be shorter than the
        // full key width.
        ECPrivateKeyParameters privateKey = EcKeyParamsUtils.privateKeyFromString(d.getD().toString(16));
        ECPublicKeyParameters publicKey = EcKeyParamsUtils.publicKeyFromStrings(Hex.toHexString(x), Hex.toHexString(y));
        assertTrue(signsAndVerifies(privateKey, publicKey, "体重 60kg", "体重 60kg"));
        // Changing one character of the message makes verification fail.
        assertFalse(signsAndVerifies(privateKey, publicKey, "体重 60kg", "体重 61kg"));
        // BigInteger.toByteArray is two's complement and may carry an extra leading zero byte;
        // that form is passed to the byte parser unchanged.
        assertTrue(signsAndVerifies(EcKeyParamsUtils.privateKeyFromBytes(d.getD().toByteArray()),
                EcKeyParamsUtils.publicKeyFromBytes(x, y), "a", "a"));
    }
}
