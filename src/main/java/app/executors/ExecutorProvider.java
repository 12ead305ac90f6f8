/*
 * Supplies an executor from a dependency container, and the kind given at construction chooses
 * which one. Four shared instances cover kinds 0 to 3. h looks up an Executor qualified by the
 * class that matches its kind, checks it is not null and passes it through E_2.n before returning.
 */
package app.executors;

import Ca.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import ob.E_2;

import r6.b_2;
import r6.c_2;

import s6.d_2;
import s6.p_2;

public final class ExecutorProvider implements d_2 {
    public static final app.executors.ExecutorProvider backgroundExecutor;
    public static final app.executors.ExecutorProvider blockingExecutor;
    
    public static final app.executors.ExecutorProvider lightweightExecutor;
    
    public static final app.executors.ExecutorProvider uiExecutor;

    public final int kind;

    public ExecutorProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object h(e_2 container) {
        // Kind 0 uses r6.a_2, 1 uses c_2 and 2 uses b_2; the default branch uses r6.d_2, so it
        // serves kind 3 and any other value.
        switch (kind) {
            case 0: {
                Object executor = container.f(new p_2(r6.a_2.class, Executor.class));
                // A null lookup result throws NullPointerException here instead of reaching E_2.n.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return E_2.n((Executor)executor);
            }
            case 1: {
                Object executor = container.f(new p_2(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return E_2.n((Executor)executor);
            }
            case 2: {
                Object executor = container.f(new p_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return E_2.n((Executor)executor);
            }
            default: {
                // r6.d_2 is written in full because s6.d_2, the interface implemented here, is
                // imported under the same short name.
                Object executor = container.f(new p_2(r6.d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return E_2.n((Executor)executor);
            }
        }
    }

    static {
        backgroundExecutor = new ExecutorProvider(0);
        lightweightExecutor = new ExecutorProvider(1);
        blockingExecutor = new ExecutorProvider(2);
        uiExecutor = new ExecutorProvider(3);
    }
}
