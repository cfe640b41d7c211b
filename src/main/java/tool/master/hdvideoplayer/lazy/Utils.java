/*
 * Holds a static stream helper; its constructor is private, so no instances are created from
 * outside.
 */
package tool.master.hdvideoplayer.lazy;

import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

   private static Utils utils;
	 private static final String KEY_SONG_POSITION = "position";
	 private static final String KEY_SEEK_POSITION = "seek";

private Utils()
{
	
}

	public static void CopyStream(InputStream is, OutputStream os) {
		final int buffer_size = 1024;
		try {
			byte[] bytes = new byte[buffer_size];
			for (; ; ) {
				// Read bytes from input stream

				int count = is.read(bytes, 0, buffer_size);
				// read returns -1 at end of stream, and only count bytes are written, since a read
				// may fill less than the buffer.
				if (count == -1)
					break;

				// Write bytes to output stream
				os.write(bytes, 0, count);
			}
		} catch (Exception ex) {
		}
	}
}
