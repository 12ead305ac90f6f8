package delegate;

/** Compile-only stand-in for appcompat's AppCompatActivity: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class CompatActivity {
}
