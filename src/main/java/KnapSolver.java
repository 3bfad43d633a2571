/*
 * Worker that reads a Knapsack and then a KnapsackSubTask from its parent channel, searches that
 * mask range and sends back the best KnapsackSolution.
 */
import Knap.Knapsack;
import Knap.KnapsackSolution;
import Knap.KnapsackSubTask;

import parcs.AM;
import parcs.AMInfo;

public class KnapSolver implements AM 
{
	@Override
	public void run(AMInfo info) {
		Knapsack knapsack = (Knapsack) info.parent.readObject();
		KnapsackSubTask subTask = (KnapsackSubTask) info.parent.readObject();
		KnapsackSolution solution = knapsack.bruteForceIterative(subTask.from, subTask.to);
		
		info.parent.write(solution);	
	}
}
