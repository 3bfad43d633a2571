/*
 * Inclusive range of bitmasks that one KnapSolver worker searches.
 */
package Knap;

import java.io.Serializable;

public class KnapsackSubTask implements Serializable
{
	public long from;
	public long to;
	
	public KnapsackSubTask(long from, long to)
	{
		this.from = from;
		this.to = to;
	}
	
}
