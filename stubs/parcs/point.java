// Stand-in for the PARCS runtime: a point runs as a thread of this JVM, not on another host.
package parcs;

import java.util.concurrent.LinkedBlockingQueue;

public class point {
	private final task curtask;
	private channel pointEnd;

	point(task curtask) {
		this.curtask = curtask;
	}

	public channel createChannel() {
		LinkedBlockingQueue<byte[]> toPoint = new LinkedBlockingQueue<>();
		LinkedBlockingQueue<byte[]> toCaller = new LinkedBlockingQueue<>();
		pointEnd = new channel(toPoint, toCaller);
		return new channel(toCaller, toPoint);
	}

	public void execute(String className) {
		AM am;
		try {
			am = (AM) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		AMInfo info = new AMInfo(curtask, pointEnd);
		curtask.start(new Thread(() -> am.run(info)));
	}
}
