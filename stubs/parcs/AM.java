// Stand-in for the PARCS runtime: the code that a point runs.
package parcs;

public interface AM {
	void run(AMInfo info);
}
