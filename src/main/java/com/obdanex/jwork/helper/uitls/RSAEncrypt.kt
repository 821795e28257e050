/*
 * Decrypts Base64 ciphertext with an RSA private key given as Base64-encoded PKCS#8 bytes, using
 * PKCS#1 v1.5 padding, and returns the plaintext as a string.
 */
package com.obdanex.jwork.helper.uitls

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

object RSAEncrypt {
    //通过RSA私钥进行解密
    @Throws(Exception::class)
    fun decrypt(str: String, privateKey: String): String {
        //64位解码加密后的字符串
        val inputByte = Base64.decode(str.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        //base64编码的私钥
        val decoded = Base64.decode(privateKey.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        // Throws InvalidKeySpecException if the decoded bytes are not a PKCS#8 RSA key.
        val priKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(decoded)) as RSAPrivateKey
        //RSA解密
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, priKey)
        // One doFinal call handles a single block, so the ciphertext can be at most the modulus
        // length, e.g. 256 bytes for a 2048-bit key.
        val bytes = cipher.doFinal(inputByte)
        return String(bytes)
    }

}
