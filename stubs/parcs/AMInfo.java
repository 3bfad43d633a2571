// Stand-in for the PARCS runtime: what an AM is handed when it runs.
package parcs;

public class AMInfo {
	public channel parent;
	private final task curtask;

	public AMInfo(task curtask, channel parent) {
		this.curtask = curtask;
		this.parent = parent;
	}

	public point createPoint() {
		return new point(curtask);
	}
}
