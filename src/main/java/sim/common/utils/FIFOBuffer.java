package sim.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fixed-size ring of objects created up front; get() hands them out in turn.
 * @param <T> type of the buffered objects
 */
public class FIFOBuffer<T> {

	private final List<T> objects = new ArrayList<T>();
	private final int size;
	private int rIndex;

	/**
	 * Fills the buffer with objects from the factory.
	 * @param objectFactory creates each buffered object
	 * @param size number of objects in the buffer
	 */
	public FIFOBuffer(FIFOBufferFactory<T> objectFactory, int size) {
		this.size = size;
		rIndex = 0;
		for (int i = 0; i < size; i++) {
			Logger.getLogger(FIFOBuffer.class.getName()).log(Level.SEVERE, "objectFactory.createObject()");
			objects.add(objectFactory.createObject());
		}
	}

	/**
	 * Get the next item from the buffer, wrapping around at the end.
	 * @return the next buffered object
	 */
	public synchronized T get() {
		// Synchronized so two callers never get the same slot in one pass. With size 0 or less the
		// list is empty and this throws before the index moves.
		final T result = objects.get(rIndex);
		// Wraps to 0 after the last slot, so size 3 gives slots 0, 1, 2, 0; objects are reused,
		// not recreated.
		rIndex = (rIndex + 1) % size;
		return result;
	}
}
