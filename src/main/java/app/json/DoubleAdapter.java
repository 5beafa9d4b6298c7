/*
 * Writes and reads JSON numbers as doubles, and maps JSON null to a null value in both directions.
 */
package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Type adapter for double values
 */
public final class DoubleAdapter extends TypeAdapter<Number> {

	@Override
	public void write(JsonWriter aJsonWriter, Number aNumber) throws IOException {
		writeDouble(aJsonWriter, aNumber);
	}

	public void writeDouble(JsonWriter aJsonWriter, Number aNumber) throws IOException {
		if (aNumber == null) {
			aJsonWriter.nullValue();
			return;
		}

		double value = aNumber.doubleValue();
		// JSON has no literal for NaN or infinity, so these values are rejected instead of
		// written; for example, 1.0/0 is infinite and throws here.
		if (Double.isNaN(value) || Double.isInfinite(value))
			throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
		aJsonWriter.value(value);
	}

	@Override
	public Double read(JsonReader aJsonReader) throws IOException {
		// Consumes the null token so the reader moves past it before null is returned.
		if (aJsonReader.peek() == JsonToken.NULL) {
			aJsonReader.nextNull();
			return null;
		}
		return aJsonReader.nextDouble();
	}

}
