/*
 * Creates view models by searching the initializers given at construction for the requested class
 * and running the first match with the creation extras. The Java class is converted by
 * AppUtils.getKotlinClass and compared by equality with each initializer's clazz. Failing to find
 * a match, or an initializer that returns null, raises IllegalArgumentException.
 */
package viewmodel;

import runtime.Intrinsics;

import functions.Function1;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;

import app.util.common.AppUtils;

import app.util2.PaintSettings;

import java.util.Arrays;

public final class InitializerViewModelFactory implements d0_2 {

    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... viewModelInitializerArr) {
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.initializers = viewModelInitializerArr;
    }

    @Override // androidx.lifecycle.d0_2
    public final a0_2 c(Class cls, MutableCreationExtras mutableCreationExtras) {
        a0_2 viewModel = null;
        PaintSettings kotlinClass = AppUtils.getKotlinClass(cls);
        // The search loops over a copy of the stored array.
        ViewModelInitializer[] viewModelInitializerArr = Arrays.copyOf(this.initializers, this.initializers.length);
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        int length = viewModelInitializerArr.length;
        ViewModelInitializer matched = null;
        for (int i = 0; i < length; i++) {
            ViewModelInitializer viewModelInitializer = viewModelInitializerArr[i];
            if (Intrinsics.areEqual(viewModelInitializer.clazz, kotlinClass)) {
                matched = viewModelInitializer;
                // Stops at the first match, so when classes are duplicated the earliest
                // initializer wins.
                break;
            }
        }
        if (matched != null) {
            Function1 initializer = matched.initializer;
            if (initializer != null) {
                // A result that is not an a0_2 throws ClassCastException here.
                viewModel = (a0_2) initializer.invoke(mutableCreationExtras);
            }
        }
        if (viewModel == null) {
            // For a class whose qualified name is a.B, the message ends with "given class a.B".
            throw new IllegalArgumentException("No initializer set for given class " + kotlinClass.getQualifiedName());
        }
        return viewModel;
    }
}
