/*
 * One-method interface for objects that can report a name.
 */
package naming;

/**
 * Something that supplies a name.
 */
public interface NamedSource {
    String getName();
}
