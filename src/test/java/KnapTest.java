/*
 * Tests the knapsack solver as a whole and in parts. Each test writes an instance to a temporary
 * file and loads it through readfile_graph or Knap_2.main, then checks the printed text or the
 * returned solution. An instance gives the item count, then one line of index, value and weight
 * per item, then the capacity. Printed output is captured by swapping System.out for the length of
 * one job.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Knap.Knapsack;
import Knap.KnapsackSolution;

public class KnapTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * With capacity 10 the best pick is items 2, 4 and 5: values 40+50+25 give 115 and weights
	 * 4+3+2 give 9.
	 */
	private static final String EXAMPLE = "5\n1 10 5\n2 40 4\n3 30 6\n4 50 3\n5 25 2\n10\n";

	private String instance(String text) throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	private String output(Runnable job) {
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			job.run();
		} finally {
			// Restored in finally so a failing job cannot leave later output redirected.
			System.setOut(old);
		}
		return bytes.toString();
	}

	private Knapsack knapsack(String text) throws Exception {
		Knapsack knapsack = new Knapsack();
		knapsack.readfile_graph(instance(text));
		return knapsack;
	}

	@Test(timeout = 30000)
	public void pointsSolveAndMerge() throws Exception {
		String path = instance(EXAMPLE);
		String out = output(() -> Knap_2.main(new String[] {path, "6"}));
		assertTrue(out, out.contains("Result found!. = 115\nSolution = : \n2 4 5 time: "));
	}

	@Test
	public void mainRejectsBadStarts() throws Exception {
		String path = instance(EXAMPLE);
		assertEquals("Usage: pathToTestFile numberOfThreads\n", output(() -> Knap_2.main(new String[] {path})));
		// A thread count of 3 is refused, while 6 runs the full solve in pointsSolveAndMerge.
		assertEquals("Not correct numberOfThreads.\n", output(() -> Knap_2.main(new String[] {path, "3"})));
		String missing = folder.getRoot() + "/missing.txt";
		assertEquals("ERROR: File not found.\n", output(() -> Knap_2.main(new String[] {missing, "2"})));
	}

	@Test
	public void sequentialBruteForce() throws Exception {
		Knapsack knapsack = knapsack(EXAMPLE);
		String out = output(() -> knapsack.runKnapsack(true));
		assertTrue(out, out.contains("Profit = 115 Weifht = 9\n2 4 5 \n"));
	}

	@Test
	public void nothingFits() throws Exception {
		// Both weights, 50 and 60, exceed capacity 10, so no item can be taken.
		Knapsack knapsack = knapsack("2\n1 5 50\n2 6 60\n10\n");
		KnapsackSolution solution = knapsack.bruteForceIterative(1, 3);
		assertEquals(0, solution.index);
		assertEquals(-1, solution.bestWeight);
		String out = output(() -> knapsack.runKnapsack(true));
		assertTrue(out, out.contains("Profit = 0 Weifht = 0\n\n"));
	}

	@Test
	public void tiesKeepTheEarlier() throws Exception {
		// Capacity 3 holds either item alone, each worth 10, but not both, since 3+2 is 5.
		KnapsackSolution solution = knapsack("2\n1 10 3\n2 10 2\n3\n").bruteForceIterative(0, 3);
		assertEquals(1, solution.index);
		// A candidate of equal value but lower weight does not replace the kept solution.
		solution.updateIfBetter(new KnapsackSolution(2, 10, 2));
		assertEquals(1, solution.index);
		assertEquals(3, solution.bestWeight);
	}
}
