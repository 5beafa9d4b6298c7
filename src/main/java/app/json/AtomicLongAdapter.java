package app.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Type adapter that coerces AtomicLong values
 */
public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {

	/**
	 * Type adapter to use for the AtomicLong's value.
	 */
	public final TypeAdapter<Number> delegate;

	/**
	 * The delegate decides how the number looks in JSON and how it is parsed.
	 */
	public AtomicLongAdapter(final TypeAdapter<Number> aDelegate) {
		super();
		delegate = aDelegate;
	}

	@Override
	public void write(final JsonWriter aJsonWriter, final AtomicLong aAtomicLong) throws IOException {
		writeAtomicLong(aJsonWriter, aAtomicLong);
	}

	public void writeAtomicLong(final JsonWriter aJsonWriter, final AtomicLong aAtomicLong) throws IOException {
		// Only a snapshot of the counter is written; later updates to it do not appear in the
		// output.
		final Long value = Long.valueOf(aAtomicLong.get());
		delegate.write(aJsonWriter, value);
	}

	@Override
	public AtomicLong read(final JsonReader aJsonReader) throws IOException {
		// A fractional value is truncated by longValue(), so 2.7 becomes 2; a null from the
		// delegate throws NullPointerException.
		final Number value = delegate.read(aJsonReader);
		// Saves the value as a long primitive to a new AtomicLong
		return new AtomicLong(value.longValue());
	}

}
