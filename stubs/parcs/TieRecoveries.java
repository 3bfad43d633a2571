// Stand-in for the PARCS runtime: recovery settings, only accepted.
package parcs;

public class TieRecoveries {
	public TieRecoveries(SafeRun safeRun, EventTrace trace, boolean recover) {
	}
}
