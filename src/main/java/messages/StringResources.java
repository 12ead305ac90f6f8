package messages;

/**
 * The gallery's one-shot message for its view model's events (DrawingsViewModel.events): the
 * rating request was answered. The first commit posts it (the rate answer, LambdaDispatcher 6)
 * and nothing reads it.
 */
public final class StringResources {
    private static final String RATE_APP_ANSWERED = "rate_app_answered";

    private StringResources() {
    }

    public static Object rateAppMessage() {
        return RATE_APP_ANSWERED;
    }
}
