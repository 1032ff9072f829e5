/*
 * Checks that a FIFOBuffer fills itself once at construction, hands out stored objects
 * round-robin, throws when empty, and stays even under concurrent calls.
 */
package sim.common.utils;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicIntegerArray;
import org.junit.Test;

/** Tests the jobs of FIFOBuffer. */
public class FIFOBufferTest {

	private int made;

	private FIFOBuffer<Integer> buffer(int size) {
		return new FIFOBuffer<Integer>(() -> made++, size);
	}

	@Test
	public void fillsOnceAndHandsOutInTurn() {
		FIFOBuffer<Integer> buffer = buffer(3);
		assertEquals(3, made);
		// With size three, the slots come back as 0, 1, 2 and then wrap to 0, 1.
		for (int expected : new int[] {0, 1, 2, 0, 1}) {
			assertEquals(expected, (int) buffer.get());
		}
		// The count is unchanged, so get never called the supplier.
		assertEquals(3, made);
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void emptyBufferThrows() {
		buffer(0).get();
	}

	@Test
	public void concurrentCallersShareSlotsEqually() throws Exception {
		final FIFOBuffer<Integer> buffer = buffer(7);
		final AtomicIntegerArray counts = new AtomicIntegerArray(7);
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			threads[t] = new Thread(() -> {
				for (int i = 0; i < 700000; i++) {
					counts.incrementAndGet(buffer.get());
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		for (int i = 0; i < 7; i++) {
			// 4 threads times 700000 gets is 2,800,000, and over 7 slots that gives 400000 each
			// only if every get takes its own turn.
			assertEquals(400000, counts.get(i));
		}
	}
}
