package sim.common.utils;

/**
 * Creates the objects that fill a FIFOBuffer.
 * @param <T> type of the created objects
 */
public interface FIFOBufferFactory<T> {
	/**
	 * FIFOBuffer calls this once per slot, all inside its constructor.
	 */
	T createObject();
}
