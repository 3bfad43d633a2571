// Stand-in for the PARCS runtime: a task whose points are threads of this JVM.
package parcs;

import java.util.ArrayList;
import java.util.List;

public class task {
	private final List<Thread> threads = new ArrayList<>();

	public task(TieRecoveries recoveries) {
	}

	// The points run in this JVM, so there is no jar to ship to a host.
	public void addJarFile(String jarFile) {
	}

	void start(Thread thread) {
		threads.add(thread);
		thread.start();
	}

	public void end() {
		try {
			for (Thread thread : threads)
				thread.join();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
