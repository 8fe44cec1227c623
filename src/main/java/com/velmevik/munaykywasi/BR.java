/*
 * Fixed integer ids, 0 to 3, for the property names data binding uses.
 */
package com.velmevik.munaykywasi;

public class BR {
  public static final int _all = 0;

  public static final int agent = 1;

  public static final int bindAgent = 2;

  public static final int model = 3;
}
