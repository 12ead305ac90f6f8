package crypto;

/** Compile-only stand-in for Tink's EngineFactory: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class CipherFactory {
    public Object create(String name, java.security.Provider provider) {
        throw new UnsupportedOperationException();
    }
}
