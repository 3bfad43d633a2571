/*
 * Holds a 0/1 knapsack instance read from a text file and searches subsets of its items for the
 * highest-value one within maxCapacity. The recursive search walks every include/exclude choice
 * and keeps its best in shared fields, while the iterative one scores a range of bitmasks and
 * returns a KnapsackSolution. readfile_graph must run first, because both searches read the items,
 * numItems and maxCapacity it sets.
 */
package Knap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

public class Knapsack implements Serializable {

	public ArrayList<KnapsackItem> itemList;
	public int maxCapacity;
	public int numItems;
	/**
	 * Best selection found by the recursive search, one flag per item position.
	 */
	public boolean[] solution;
	public boolean[] current;
	public int curCapacity;
	public int curValue;
	public int curBestValue;
	public int curBestWeight;
	public ArrayList<KnapsackItem> knapsack;

	public void readfile_graph(String path) throws FileNotFoundException {

		FileInputStream fstream = new FileInputStream(new File(path));
		Scanner file = new Scanner(fstream);

		itemList = new ArrayList<KnapsackItem>();
		knapsack = new ArrayList<KnapsackItem>();

		// Input is whitespace-separated ints: the item count, three ints per item, then the
		// capacity.
		numItems = file.nextInt();

		solution = new boolean[numItems];

		for (int i = 0; i < numItems; i++) {
			itemList.add(new KnapsackItem(file.nextInt(), file.nextInt(), file
					.nextInt()));
		}
		maxCapacity = file.nextInt();
		file.close();
	}

	public long runKnapsack(boolean printSolution) {
		long startTime = System.nanoTime();
		current = new boolean[numItems];
		bruteForce(numItems - 1);
		System.out
				.println("Using Brute force the best feasible solution found: " + "Profit = "
						+ curBestValue + " Weifht = " + curBestWeight);
		if (printSolution) {
			printBruteForceKnapsack();
		}
		long endTime = System.nanoTime();
		return (endTime - startTime);
	}

	/**
	 * bestVal starts far below zero so the first fitting mask replaces it, and strict > keeps the
	 * lowest mask among equal values.
	 */
	public KnapsackSolution bruteForceIterative(long start, long end) {

		long bestVal = -100000;

		long bestW = -1;

		long bestId = 0;
		
		// each bit of the mask i tells whether the item with that position is taken
		for (long i = start; i <= end; i = i+1) {
			long temp = i;
			long ans = 0;
			long w = 0;
			// Reads the low numItems bits of the mask, e.g. mask 5 (binary 101) takes items 0 and
			// 2.
			for (int j = 0; j < numItems; j++) {
				if (temp % 2 == 1) {
					ans = ans + itemList.get(j).value;
					w = w + itemList.get(j).weight;
				}
				temp = temp / 2;
			}
			if (ans > bestVal && w <= maxCapacity) {
				bestVal = ans;
				bestW = w;
				bestId = i;
			}
		}
		return new KnapsackSolution(bestId, bestVal, bestW);
	}

	public long getMaxBitMask() {
		// Mask with all numItems bits set: 3 items give 7.
		return (long) Math.pow(2, numItems) - 1;
	}

	private void printBruteForceKnapsack() {
		for (int i = 0; i < numItems; i++) {
			if (solution[i])
				System.out.print(itemList.get(i).index + " ");
		}
		System.out.println();
	}

	private void printKnapsack() {
		for (int i = 0; i < knapsack.size(); i++) {
			System.out.print(knapsack.get(i).index + " ");
		}
		System.out.println();
	}

	/**
	 * Fixes item i as taken and then as not taken, reaching 2^numItems leaves; each leaf rescores
	 * the whole selection.
	 */
	private void bruteForce(int i) {
		if (i < 0) {
			curCapacity = 0;
			curValue = 0;
			for (int j = 0; j < numItems; j++) {
				if (current[j]) {
					curCapacity += itemList.get(j).weight;
					curValue += itemList.get(j).value;
				}
			}
			if (curCapacity <= maxCapacity && curValue > curBestValue) {
				curBestValue = curValue;
				curBestWeight = curCapacity;
				for (int j = 0; j < solution.length; j++) {
					solution[j] = current[j];
				}
			}

		} else {
			current[i] = true;
			bruteForce(i - 1);
			current[i] = false;
			bruteForce(i - 1);
		}
	}
}
