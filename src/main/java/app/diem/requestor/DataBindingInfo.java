/*
 * Empty class with a no-argument constructor and no state or behaviour.
 */
package app.diem.requestor;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
