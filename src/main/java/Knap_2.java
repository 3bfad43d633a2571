/*
 * Driver that loads a knapsack file, splits the full bitmask range evenly across numberOfThreads
 * parcs workers running KnapSolver, and merges their answers. main checks the arguments, builds
 * the task and calls run with no parent channel. run creates one point and channel per worker,
 * sends each worker the whole Knapsack and its range, then reads the replies in worker order and
 * keeps the best in solutions[0].
 */
import Knap.Knapsack;
import Knap.KnapsackSolution;
import Knap.KnapsackSubTask;

import java.io.FileNotFoundException;

import parcs.AM;
import parcs.AMInfo;
import parcs.Const;
import parcs.EventTrace;
import parcs.SafeRun;
import parcs.TieRecoveries;
import parcs.channel;
import parcs.point;
import parcs.task;

public class Knap_2 implements AM {
	/**
	 * Set by main before run, which reads them instead of taking arguments.
	 */
	static int numberOfThreads;
	static String path;
	public static void main(String[] args) {
		if (args.length < 2) {
			System.out.println("Usage: pathToTestFile numberOfThreads");
			return;
		}
		path = args[0];
		numberOfThreads = Integer.parseInt(args[1]);
		if (numberOfThreads % 2 != 0) {
			System.out.println("Not correct numberOfThreads.");
			return;
		}
		Const.parseArgs(args);
		task task = new task(new TieRecoveries(new SafeRun("test"),
				new EventTrace(), true));
		task.addJarFile("Knap.jar");
		new Knap_2().run(new AMInfo(task, (channel) null));
		task.end();
	}

	 public void run(AMInfo info) {
		try {
			Knapsack knapsack = new Knapsack();
			knapsack.readfile_graph(path);
			long startTime = System.nanoTime();
			point[] p = new point[numberOfThreads];
			channel[] ch = new channel[numberOfThreads];
			KnapsackSolution[] solutions = new KnapsackSolution[numberOfThreads];
			for (int i = 0; i < numberOfThreads; ++i) {
				p[i] = info.createPoint();
				ch[i] = p[i].createChannel();
				p[i].execute("KnapSolver");
			}
			// Number of masks, e.g. 3 items give 8; with 2 workers part is 4, so the ranges are
			// 0..4 and 4..8.
			long bitMask = knapsack.getMaxBitMask() + 1;
			long part = bitMask/numberOfThreads;
			for (int j = 0; j < numberOfThreads; ++j) {
				// the last part also takes the masks left over by the integer division
				long to = (j == numberOfThreads - 1) ? Math.max(part*(j+1), knapsack.getMaxBitMask()) : part*(j+1);
				KnapsackSubTask subTask = new KnapsackSubTask(part*j, to);
				// The Knapsack must be written before the subtask, matching the order KnapSolver
				// reads them.
				ch[j].write(knapsack);
				ch[j].write(subTask);
			}
			System.out.println("\nWaiting for result...");
			for (int j = 0; j < numberOfThreads; ++j)
			{
				solutions[j] = (KnapsackSolution) ch[j].readObject();
			}
			// Strict > in updateIfBetter means an equal value from a later worker does not replace
			// an earlier one.
			for (int j = 1; j < numberOfThreads; ++j) {
				solutions[0].updateIfBetter(solutions[j]);
			}
			System.out.println("\nResult found!. = " + solutions[0].bestValue);
			solutions[0].printSolution(knapsack.numItems);
			long endTime = System.nanoTime();
			double duration = endTime - startTime;
			System.out.println("time: " + duration / 1000000000 + " s");
		} catch (FileNotFoundException e) {
			System.out.println("ERROR: " + "File not found.");
		}
	}
}
