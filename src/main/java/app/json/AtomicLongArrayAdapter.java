package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Type adapter that coerces AtomicLongArray values
 */
public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {

	/**
	 * Type adapter to use for the AtomicLongArray's elements.
	 */
	public final TypeAdapter<Number> elementAdapter;

	/**
	 * @param aElementAdapter type adapter to use for the AtomicLongArray's elements. It is assumed that the AtomicLongArray elements are
	 * of the given type.
	 */
	public AtomicLongArrayAdapter(final TypeAdapter<Number> aElementAdapter) {
		super();
		elementAdapter = aElementAdapter;
	}

	@Override
	public void write(final JsonWriter aJsonWriter, final AtomicLongArray aAtomicLongArray) throws IOException {
		writeAtomicLongArray(aJsonWriter, aAtomicLongArray);
	}

	/**
	 * Elements are read one by one, so concurrent updates during writing can mix old and new
	 * values.
	 */
	public void writeAtomicLongArray(final JsonWriter aJsonWriter, final AtomicLongArray aAtomicLongArray) throws IOException {
		aJsonWriter.beginArray();
		final int length = aAtomicLongArray.length();
		for (int i = 0; i < length; i++) {
			// Autoboxes the element so that the Number adapter can take it.
			final Long value = aAtomicLongArray.get(i);
			elementAdapter.write(aJsonWriter, value);
		}
		aJsonWriter.endArray();
	}

	@Override
	public AtomicLongArray read(final JsonReader aJsonReader) throws IOException {
		// The final length is only known at the closing bracket, so values are buffered in a list
		// first.
		final List<Long> list = new ArrayList<>();
		aJsonReader.beginArray();
		while (aJsonReader.hasNext()) {
			// Fractional values are truncated by longValue(); a null element from the adapter
			// throws NullPointerException.
			final Number value = elementAdapter.read(aJsonReader);
			// Saves the value as a long primitive to a new Long
			list.add(Long.valueOf(value.longValue()));
		}
		aJsonReader.endArray();
		// Copies each Long of the list to a new AtomicLongArray
		final int size = list.size();
		// An empty JSON array gives a zero-length AtomicLongArray.
		final AtomicLongArray array = new AtomicLongArray(size);
		for (int i = 0; i < size; i++) {
			array.set(i, list.get(i).longValue());
		}
		return array;
	}

}
