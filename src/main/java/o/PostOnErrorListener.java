/*
 * Error listener that ignores the error itself. On any error, it posts the stored runnable to the
 * handler obtained from the provider, so the runnable runs on that handler's thread.
 */
package o;

final class PostOnErrorListener implements ErrorListener
{
    private final HandlerProvider provider;
    private final Runnable runnable;
    
    PostOnErrorListener(final HandlerProvider provider, final Runnable runnable) {
        this.provider = provider;
        this.runnable = runnable;
    }
    
    @Override
    public final void onError(final Throwable t) {
        HandlerProvider.handlerOf(this.provider).post(this.runnable);
    }
}
