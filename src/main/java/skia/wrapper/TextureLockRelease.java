/*
 * A release action that clears a BackendTexture's locked flag and then runs a wrapped action.
 * Image and TextureSurface use it to undo the lock they set when they wrap a texture, with Image
 * passing mode 0 and TextureSurface passing mode 1. Both modes act the same way. Calling it on an
 * unlocked texture throws, and the wrapped action does not run.
 */
package skia.wrapper;

import kotlin.jvm.functions.Function0;

import gpu.BackendTexture;

public final class TextureLockRelease implements Function0 {
    public final int mode;
    public final Function0 block;
    public final BackendTexture texture;

    public TextureLockRelease(BackendTexture backendTexture, Function0 action, int mode) {
        this.mode = mode;
        this.texture = backendTexture;
        this.block = action;
    }

    // Unlocks the texture, then runs the wrapped release action.
    @Override // Function0
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        BackendTexture texture = this.texture;
                        // A second call throws "Texture is not locked" because the first call
                        // cleared the flag. The flag is cleared before block runs, so a block that
                        // throws still leaves the texture unlocked.
                        if (!texture.locked) {
                            throw new Exception("Texture is not locked");
                        }
                        texture.locked = false;
                        this.block.invoke();
                        break;
                    }
                default:
                    {
                        BackendTexture texture = this.texture;
                        if (!texture.locked) {
                            throw new Exception("Texture is not locked");
                        }
                        texture.locked = false;
                        this.block.invoke();
                        break;
                    }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, and sneakyThrow lets the checked Exception above
            // leave invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
