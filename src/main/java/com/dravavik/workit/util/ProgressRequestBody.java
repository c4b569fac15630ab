package com.dravavik.workit.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    private File mFile;
    private String mPath;

    private UploadCallbacks mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    int total = 12;
    int flag = 1;

    /**
     * In this class only onProgressUpdate is called, and always on the main thread through the
     * Handler.
     */
    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, long total);

        void onFinish();

        void onError();
    }

    public ProgressRequestBody(final File file, final UploadCallbacks listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() throws IOException {
        // Must equal the bytes writeTo sends; if the file changes size between the two calls, the
        // declared length and the body will differ.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();

        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        Source source = null;

        try {
            source = Okio.source(mFile);

            total = 0;
            Handler handler = new Handler(Looper.getMainLooper());
            // An empty file ends the loop at once, so no progress is posted and the percentage
            // never divides by zero.
            for (int read; (read = in.read(buffer)) != -1; ) {
                total += read;
                // Flushing before each write pushes the previous chunk out, so the posted progress
                // follows what has left the buffer.
                sink.flush();

                // flag starts at 1: the client has no interceptor that reads the body before the
                // network write, so the first call of writeTo already writes it
                if (flag != 0) {
                    uploaded += read;
                    // Each post gets its own ProgressUpdater holding the counts at that moment, so
                    // later chunks do not change an update already queued.
                    handler.post(new ProgressUpdater(uploaded, fileLength));
                    sink.write(buffer, 0, read);
                }
            }
            // Leaves flag at 1, so a repeated writeTo, such as a retry, writes the whole body
            // again.
            flag = 1;

        } finally {
            // Both the stream and the okio source are closed even when a write throws.
            okhttp3.internal.Util.closeQuietly(in);
            okhttp3.internal.Util.closeQuietly(source);
        }
    }

    private class ProgressUpdater implements Runnable {

        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplies in long arithmetic before the cast: 2048 of 8192 bytes gives 204800 /
            // 8192 = 25.
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal), mTotal);
        }
    }
}
