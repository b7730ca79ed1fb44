/*
 * Binding-variable id constants; only _all is defined, with value zero.
 */
package app.diem.requestor;

public class BR {
  public static final int _all = 0;
}
