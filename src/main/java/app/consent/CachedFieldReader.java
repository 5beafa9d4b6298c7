/*
 * Base for readers that turn a BitReader into an Integer: subclasses supply readValue and
 * isFixedSize, and the final apply decides whether a stored result can be reused.
 */
package app.consent;

import com.iabtcf.utils.BitReader;

import java.util.function.Function;

public abstract class CachedFieldReader implements FieldSpec, FunctionSpec, Function {
    public volatile boolean initialized;
    public volatile boolean constant;
    public volatile Integer cachedValue;

    @Override
    public abstract boolean isFixedSize();

    public abstract Integer readValue(BitReader reader);

    // Re-reads the value each call when isFixedSize() holds, otherwise reads it once and caches it.
    @Override
    public final Object apply(Object reader) {
        BitReader bitReader = (BitReader) reader;
        
        // isFixedSize is asked only on the first apply, and its answer then holds for every later
        // call.
        if (!initialized) {
            constant = isFixedSize();
            initialized = true;
        }

        if (constant) {
            return readValue(bitReader);
        } else {
            // Once filled, cachedValue is returned for every later call, whatever reader is
            // passed.
            if (cachedValue == null) {
                cachedValue = readValue(bitReader);
            }
            
            return cachedValue;
        }
    }
}
