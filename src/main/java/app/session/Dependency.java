/*
 * Pairs a Mutex with an optional Subscriber and derives equality, hash and text from both fields.
 * subscriber starts null and can be reassigned, which changes the result of hashCode.
 */
package app.session;

import locks.Mutex;

import runtime.Intrinsics;

import subscription.Subscriber;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) obj;
        // Intrinsics.areEqual accepts nulls, so two objects with equal mutexes and no subscriber
        // compare equal.
        return this.mutex.equals(other.mutex) && Intrinsics.areEqual(this.subscriber, other.subscriber);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. A null subscriber adds 0, so the hash is then
        // mutex.hashCode() times 31.
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
