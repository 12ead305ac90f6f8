/*
 * Reacts to each lifecycle start event: kind 0 runs an ActionTask, and any other kind resumes an
 * m_2 with Unit.
 */
package app.lifecycle;

import E9.Unit;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ob.m_2;

import app.actions.ActionTask;

public final class LifecycleStartAdapter implements DefaultLifecycleObserver, androidx.lifecycle.w_2 {

    public final int kind;
    public final Object target;

    /**
     * target must match kind, an ActionTask for 0 and an m_2 otherwise, or onStart throws
     * ClassCastException.
     */
    public LifecycleStartAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                ((ActionTask) target).invoke();
                break;
            default:
                ((m_2) target).resumeWith(Unit.a);
                break;
        }
    }
}
