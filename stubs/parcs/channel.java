// Stand-in for the PARCS runtime: one end of a channel; objects cross it by Java serialization.
package parcs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.BlockingQueue;

public class channel {
	private final BlockingQueue<byte[]> in;
	private final BlockingQueue<byte[]> out;

	channel(BlockingQueue<byte[]> in, BlockingQueue<byte[]> out) {
		this.in = in;
		this.out = out;
	}

	public void write(Object object) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream stream = new ObjectOutputStream(bytes)) {
			stream.writeObject(object);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		out.add(bytes.toByteArray());
	}

	public Object readObject() {
		try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(in.take()))) {
			return stream.readObject();
		} catch (IOException | ClassNotFoundException | InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
