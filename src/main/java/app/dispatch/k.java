/*
 * Holds a String array a and a long b, both set once in the constructor, with the array reference
 * kept as given.
 */
package app.dispatch;

public final class k {
  public final String[] a;
  public final long b;

  public k(String[] a, long b) {
    this.a = a;
    this.b = b;
  }
}
