package callbacks;

/** Compile-only stand-in for Cronet's JavaUrlRequest callback (not served) that app/billing/RunnableTask kind 15 runs; nothing in the program creates that kind. */
public abstract class CronetCallback implements Runnable {
}
