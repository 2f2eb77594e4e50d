// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.secret;

import android.util.Base64;

import com.zcx.helper.util.UtilApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA with PEM keys read from the app's assets; decrypt takes Base64 cipher text made with the public key. */
public class SecretRSA {

    private final String privateKeyAsset;

    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.privateKeyAsset = privateKeyAsset;
    }

    public String decrypt(String base64) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(privateKeyAsset)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toString("UTF-8");
    }

    private static byte[] pem(String asset) throws Exception {
        try (InputStream in = UtilApp.app().getAssets().open(asset)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                text.write(buf, 0, n);
            }
            return Base64.decode(text.toString("UTF-8").replaceAll("-----[A-Z ]+-----", ""), Base64.DEFAULT);
        }
    }
}
