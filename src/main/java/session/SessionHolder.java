package session;

import kotlin.Lazy;

/** Holds an owner whose state is made on first use (DispatchAction 9 reads it). */
public final class SessionHolder {
    public final Owner owner;

    public SessionHolder(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Lazy stateLazy;

        public Owner(Lazy stateLazy) {
            this.stateLazy = stateLazy;
        }
    }
}
