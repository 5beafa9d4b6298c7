/*
 * Stands in for a type adapter that cannot be built yet because of a cyclic dependency.
 * setDelegate supplies the real adapter once, and read, write and getSerializationDelegate then
 * forward to it. Calling any of these three before setDelegate throws IllegalStateException.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A deferred binding
 */
public final class DelegatingAdapter extends SerializationDelegatingTypeAdapter<Object> {

    public TypeAdapter<Object> delegate;

	/**
	 * Only one binding is allowed: a second call throws AssertionError, even with the same
	 * adapter. Passing null leaves delegate unset, so a later call is still accepted.
	 */
	public void setDelegate(final TypeAdapter<Object> aAdapter) {
		if (delegate != null) {
			throw new AssertionError("Delegate is already set");
		}
		delegate = aAdapter;
	}

    @Override
    public TypeAdapter<Object> getSerializationDelegate() {
        // Copies the field to a local so that the null check and the use see the same reference.
        final TypeAdapter<Object> d = delegate;
        if (d == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        return d;
    }

	@Override
	public Object read(JsonReader aJsonReader) throws IOException {
		final TypeAdapter<Object> d = delegate;
		if (d == null) {
			throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
		}
		return d.read(aJsonReader);
	}

    @Override
    public void write(JsonWriter aJsonWriter, Object aObject) throws IOException {
        final TypeAdapter<Object> d = delegate;
        if (d == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        d.write(aJsonWriter, aObject);
    }

}
