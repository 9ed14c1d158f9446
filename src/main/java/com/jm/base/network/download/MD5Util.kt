/*
 * Turns strings or byte arrays into MD5 hex digests. MD5 gives uppercase hex through a lookup
 * table, getFileMD5 gives lowercase hex through Integer.toHexString, and both return null if
 * hashing throws.
 */
package com.jm.base.network.download

import java.security.MessageDigest

object MD5Util {
    var publicKey =  "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDtsvsk/MIEI9YXvHzLfg+eEJkY3d7RmVynKBZY35T0xg3WwZgmC6GSPZqrMMcht6aiZYPJywhm9JiE6kBo/0Mvxklm5Wd35wIKeDXcq8Aqb4aQXalcwsD3f829OR1P2AqGilr14Rftv4ixyQATG/BqP2/kgft2rcq4e/E7bDWNLQIDAQAB"

    var privateKey = "YOUR_RSA_PRIVATE_KEY"

    @JvmStatic
    fun MD5(sourceStr: String): String? {
        var result: String
        try {
            val md: MessageDigest = MessageDigest
                .getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default, so the digest depends on the UTF-8
            // bytes of the text.
            md.update(sourceStr.toByteArray())
            val tmp = md.digest()
            val str = CharArray(tmp.size * 2)
            var k = 0
            for (i in tmp.indices) {
                val byte0 = tmp[i]
                // Writes the high nibble then the low nibble. The shifted, sign-extended Int is
                // masked with 0xf, so byte -1 gives 'F','F'.
                str[k++] = hexDigits[byte0.toInt() ushr 4 and 0xf]
                str[k++] = hexDigits[byte0.toInt() and 0xf]
            }
            result = String(str)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return result
    }

    private val hexDigits = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    )

    fun getFileMD5(b: ByteArray?): String? {
        // A null array yields null rather than a digest.
        b ?: return null
        var s = StringBuffer("")
        try {
            val math = MessageDigest.getInstance("MD5")
            math.update(b, 0, b.size)
            val tmp = math.digest()
            for (i in tmp.indices) {
                var v: Int = tmp[i].toInt()
                // Maps a signed byte to 0..255, e.g. -1 becomes 255, which prints as "ff".
                if (v < 0) {
                    v += 256
                }
                if (v < 16) { // 小于十六前面补零
                    s.append("0")
                }
                s.append(Integer.toHexString(v))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return s.toString()
    }
}
