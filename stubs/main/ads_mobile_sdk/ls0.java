package ads_mobile_sdk;

/** Compile-only stand-in for a Google Mobile Ads SDK internal class (not served) that app/billing/RunnableTask kinds 19-25 run; nothing in the program creates that kind. */
public abstract class ls0 {
    public abstract void b();
}
