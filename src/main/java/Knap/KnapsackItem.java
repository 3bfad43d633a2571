/*
 * Holds one item's index, value and weight as public fields, and is Serializable.
 */
package Knap;

import java.io.Serializable;

public class KnapsackItem implements Serializable
{
	public int index;
	public int value;
	public int weight;

	public KnapsackItem(int index, int value, int weight)
	{
		this.index = index;
		this.value = value;
		this.weight = weight;
	}

}
