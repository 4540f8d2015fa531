/*
 * OutputStream that forwards flush and every write overload to a FileOutputStream, while close
 * does nothing. Closing this wrapper, for example in try-with-resources, leaves the file stream
 * open, so whoever holds the FileOutputStream must close it.
 */
package app.flow;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedFileOutput extends OutputStream {
    public final FileOutputStream stream;

    public WrappedFileOutput(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    // Closing is deliberately a no-op; the wrapped stream stays open
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "b");
        this.stream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.stream.write(bytes, off, len);
    }
}
