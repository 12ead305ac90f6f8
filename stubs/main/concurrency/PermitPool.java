package concurrency;

/** java.util.concurrent.Semaphore under a made-up name: a pool of permits. */
public class PermitPool extends java.util.concurrent.Semaphore {
    public PermitPool(int permits) {
        super(permits);
    }
}
