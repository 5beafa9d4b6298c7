/*
 * Float counterpart of the double adapter: numbers are narrowed to float on write and on read, and
 * JSON null maps to null.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Type adapter for float values
 */
public final class FloatAdapter extends TypeAdapter<Number> {

	@Override
	public void write(JsonWriter aJsonWriter, Number aNumber) throws IOException {
		writeFloat(aJsonWriter, aNumber);
	}

	public void writeFloat(JsonWriter aJsonWriter, Number aNumber) throws IOException {
		if (aNumber == null) {
			aJsonWriter.nullValue();
			return;
		}

		float value = aNumber.floatValue();
		// The check runs after narrowing, so a finite double too large for float, such as 1e39,
		// becomes infinite and is rejected.
		if (Float.isNaN(value) || Float.isInfinite(value))
			throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
		// A Float is written as given; any other Number is boxed from its narrowed float, so a
		// Double is written at float precision.
		aJsonWriter.value(aNumber instanceof Float? aNumber: Float.valueOf(value));
	}

	@Override
	public Float read(JsonReader aJsonReader) throws IOException {
		if (aJsonReader.peek() == JsonToken.NULL) {
			aJsonReader.nextNull();
			return null;
		}
		// The double is narrowed, so a value beyond float range, such as 1e39, is returned as
		// infinity.
		return (float)aJsonReader.nextDouble();
	}

}
