package app.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

  /**
   * Charset used to encode keys into bytes.
   */
  Charset CHARSET = Charset.forName("UTF-8");
  
  /**
   * Options feeds its entries through this, so anything written here changes the disk cache key.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  /**
   * Redeclared so that keys compare by value, and equal keys should produce equal hash codes.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
