// Stand-in for the PARCS runtime: recovery settings, only accepted.
package parcs;

public class SafeRun {
	public SafeRun(String name) {
	}
}
