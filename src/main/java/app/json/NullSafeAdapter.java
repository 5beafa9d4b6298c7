/*
 * Guards a delegate adapter against nulls in both directions, so the delegate only ever handles
 * non-null values and non-null tokens.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes and reads JSON nulls itself and hands every other value to the delegate.
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter<Object> delegate;

    public NullSafeAdapter(final TypeAdapter<Object> aDelegate) {
        super();
        delegate = aDelegate;
    }

    @Override
    public void write(JsonWriter aJsonWriter, Object aObject) throws IOException {
        if (aObject == null) {
            aJsonWriter.nullValue();
        } else {
            delegate.write(aJsonWriter, aObject);
        }
    }

    @Override
    public Object read(JsonReader aJsonReader) throws IOException {
        // peek does not consume the token, so for a non-null value the delegate still starts
        // reading at that same token.
        JsonToken nextToken = aJsonReader.peek();
        if (nextToken == JsonToken.NULL) {
            // nextNull consumes the null so the stream is positioned after it.
            aJsonReader.nextNull();
            return null;
        }
        return delegate.read(aJsonReader);
    }

}
