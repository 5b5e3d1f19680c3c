/*
 * Runs a frame-decoding loop on its own HandlerThread. start() creates the worker thread and asks
 * the camera source for one frame. The frame listener posts each frame, or a preview error, to the
 * worker handler, and the worker decodes the frame and then asks for the next one. Results go to
 * the handler given at construction as decode_succeeded, decode_failed and result_points messages.
 * The running flag, guarded by lock, keeps late camera callbacks from posting once stop() has
 * cleared the queue and quit the thread.
 */
package o;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;

public class BackgroundProcessor {
    private static final String TAG = BackgroundProcessor.class.getSimpleName();
    private Rect clipRect;
    private HandlerThread handlerThread;
    /**
     * Runs on the worker thread: a decode message is handled as a frame, a preview_failed message
     * just asks for another frame, and any other message id is consumed with no action.
     */
    private final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == R.id.decode) {
                BackgroundProcessor.this.handleResult((FrameData) message.obj);
            } else if (message.what == R.id.preview_failed) {
                BackgroundProcessor.this.requestProcessing();
            }
            return true;
        }
    };
    private final java.lang.Object lock = new java.lang.Object();
    private CameraController source;
    private Decoder processor;
    private boolean running = false;
    private Handler resultHandler;
    /**
     * Camera callbacks may arrive on another thread, so the running check and the post happen
     * under lock; after stop() clears running, late frames are dropped instead of being posted to
     * a quit looper.
     */
    private final FrameCallback listener = new FrameCallback() {
        @Override
        public void onFrame(FrameData frame) {
            synchronized (BackgroundProcessor.this.lock) {
                if (BackgroundProcessor.this.running) {
                    BackgroundProcessor.this.workerHandler.obtainMessage(R.id.decode, frame).sendToTarget();
                }
            }
        }

        @Override
        public void onError(Exception exception) {
            synchronized (BackgroundProcessor.this.lock) {
                if (BackgroundProcessor.this.running) {
                    BackgroundProcessor.this.workerHandler.obtainMessage(R.id.preview_failed).sendToTarget();
                }
            }
        }
    };
    private Handler workerHandler;

    public BackgroundProcessor(CameraController cameraController, Decoder decoder, Handler handler) {
        ThreadChecks.check();
        this.source = cameraController;
        this.processor = decoder;
        this.resultHandler = handler;
    }

    public void setProcessor(Decoder decoder) {
        this.processor = decoder;
    }

    public void setClipRect(Rect rect) {
        this.clipRect = rect;
    }

    /**
     * Must run before stop(), because stop() uses workerHandler and handlerThread, which only
     * start() creates.
     */
    public void start() {
        ThreadChecks.check();
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.workerHandler = new Handler(this.handlerThread.getLooper(), this.callback);
        this.running = true;
        requestProcessing();
    }

    public void stop() {
        ThreadChecks.check();
        synchronized (this.lock) {
            this.running = false;
            // Dropping pending messages before quitting means frames already queued are never
            // decoded after stop.
            this.workerHandler.removeCallbacksAndMessages(null);
            this.handlerThread.quit();
        }
    }

    private void requestProcessing() {
        this.source.requestFrame(this.listener);
    }

    /**
     * Returns null while no clip rect is set, which makes handleResult skip decoding; this method
     * is protected and not final, so a subclass may build the source another way.
     */
    protected ImageSource getResult(FrameData frame) {
        return this.clipRect == null ? null : frame.createSource();
    }

    private void handleResult(FrameData frame) {
        frame.setCropRect(this.clipRect);
        ImageSource result = getResult(frame);
        ScanResult scanResult = result != null ? this.processor.decode(result) : null;
        if (scanResult != null) {
            if (this.resultHandler != null) {
                FrameResult frameResult = new FrameResult(scanResult, frame);
                Message obtain = Message.obtain(this.resultHandler, R.id.decode_succeeded, frameResult);
                obtain.setData(new Bundle());
                obtain.sendToTarget();
            }
        } else if (this.resultHandler != null) {
            Message.obtain(this.resultHandler, R.id.decode_failed).sendToTarget();
        }
        // Result points are sent after every frame, whether decoding worked or not, using the
        // processor's points mapped through the frame.
        if (this.resultHandler != null) {
            List<ScanPoint> points = FrameResult.mapPoints(this.processor.getPoints(), frame);
            Message.obtain(this.resultHandler, R.id.result_points, points).sendToTarget();
        }
        // Each handled frame triggers exactly one new request, so decoding keeps itself going
        // until stop() clears running.
        requestProcessing();
    }
}
