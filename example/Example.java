/*
 * Builds a buffer of args[0] numbered strings and prints args[1] successive get results.
 */
import sim.common.utils.FIFOBuffer;

/** Prints GETS objects handed out by a FIFOBuffer of SIZE named objects. */
public class Example {
	public static void main(String[] args) {
		// An array is used because a lambda cannot reassign a captured local.
		final int[] created = {0};
		FIFOBuffer<String> buffer = new FIFOBuffer<String>(() -> "object " + created[0]++, Integer.parseInt(args[0]));
		for (int i = Integer.parseInt(args[1]); i > 0; i--) {
			System.out.println(buffer.get());
		}
	}
}
