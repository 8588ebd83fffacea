/*
 * Computes MD5 digests as hex strings from strings, byte arrays or a file read as a stream.
 */
package com.pribezo.ksdk.util.string;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {

  /**
   * 计算字符串的MD5校验值
   */
  public static String getStringMD5(String string) {
    // Null, empty or whitespace-only input gives null instead of a digest.
    if (string == null || string.trim().length() < 1)
      return null;
    try {
      return getMD5(string.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /**
   * 计算byte数据的MD5值
   */
  public static String getMD5(byte[] bytes) {
    try {
      // MD5 is a standard MessageDigest algorithm, so a failure here is rethrown unchecked instead
      // of being returned.
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      bytes = md5.digest(bytes);
      return HexDump.toHex(bytes);
    } catch (Exception ex) {
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  /**
   * 计算指定文件的MD5校验值
   *
   * @param fileName 文件绝对路径
   */
  public static String getStreamMD5(String fileName) {
    BufferedInputStream in = null;
    MessageDigest md5 = null;
    String md5HexStr = null;
    byte[] buffer = new byte[1024 * 4];
    try {
      // The file is fed to the digest in 4 KB chunks, so large files are never held in memory
      // whole.
      md5 = MessageDigest.getInstance("MD5");
      in = new BufferedInputStream(new FileInputStream(fileName));
      int read = 0;
      while ((read = in.read(buffer)) > 0) {
        md5.update(buffer, 0, read);
      }
      in.close();
      byte[] md5Bytes = md5.digest();
      md5HexStr = HexDump.toHex(md5Bytes);
      return md5HexStr;
    } catch (Exception ex) {
      ex.printStackTrace();
      return md5HexStr;
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }
}
