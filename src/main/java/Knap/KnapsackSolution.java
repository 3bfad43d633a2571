/*
 * Best result of a bitmask search: the mask, its value and its weight, merged across workers and
 * printed as item positions.
 */
package Knap;

import java.io.Serializable;

public class KnapsackSolution implements Serializable
{
	public long index;
	public long bestValue;
	public long bestWeight;

	public KnapsackSolution(long index, long bestValue, long bestWeight)
	{
		this.index = index;
		this.bestValue = bestValue;
		this.bestWeight = bestWeight;
	}
	
	public void updateIfBetter(KnapsackSolution solution)
	{
		if (solution.bestValue > bestValue)
		{
			index = solution.index;
			bestValue = solution.bestValue;
			bestWeight = solution.bestWeight;
		}
	}
	
	/**
	 * Prints 1-based positions from the low n bits, e.g. index 5 with n 3 prints 1 3.
	 */
	public void printSolution(int n)
	{
		long tmp = this.index;
		System.out.println("Solution = : ");
		for(int j =0; j<n; j++)
		{
			if(tmp%2==1)
			{
				System.out.print(j+1+" ");
			}
			tmp/=2;
		}
		
		
	}

}
