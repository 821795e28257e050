/*
 * Bindable variable ids; setVariable matches presenter by 2 and vm by 4.
 */
package com.obdanex.jwork;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int pager = 3;

  public static final int presenter = 2;

  public static final int vm = 4;
}
