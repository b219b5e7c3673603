package mapped;

import java.io.IOException;

/**
 * Slot reading and writing. read, write and flush may throw IOException.
 */
public interface Serializer {

	Slot read(Object[] args) throws IOException;

	void write(Object[] args) throws SerializationException, IOException;

	void flush(Object[] args) throws IOException;

	void reset(Object[] args);

	void release(Object[] args);
}
