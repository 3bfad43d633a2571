// Stand-in for the PARCS runtime: it has no server address to read from the arguments.
package parcs;

public class Const {
	public static void parseArgs(String[] args) {
	}
}
