/*
 * A single mutable Object slot that several holders can read and replace.
 */
package dbholder;

/**
 * A mutable reference.
 */
public final class RefHolder {
    public Object value;
}
