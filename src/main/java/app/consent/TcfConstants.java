/*
 * Holds a single shared int constant, DEFAULT_VALUE, set to 0.
 */
package app.consent;

public abstract class TcfConstants {
   public static final int DEFAULT_VALUE = 0;
}
