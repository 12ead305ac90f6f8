package crypto;

/** Compile-only stand-in for Tink's EngineWrapper: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface CipherProvider {
    Object provide(String name) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
