/*
 * Wraps a ComponentActivity as a no-argument Kotlin function that yields either the activity's
 * ViewModelProvider.Factory or its ViewModelStore. The constructor fixes owner and kind, and
 * factory() and store() read the value from owner anew on every call. Kinds 0, 4, 6, 8, 10, 12,
 * 14, 18, 20, 22 and 24 yield the factory. Kinds 1, 5, 7, 9, 11, 13, 15, 19, 21, 23 and every
 * unlisted kind, such as 2, 3, 16, 17 or a negative value, yield the store. Because invoke()
 * returns Object, the caller must cast to the type that matches the kind it chose.
 */
package app.list;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Hands one of two objects from owner to invoke(), chosen by kind. factory() and store() each make a
 * single call that ignores kind.
 */
public final class ViewModelAccessor extends Lambda implements Function0 {
    /**
     * Final, so an instance always returns the same one of the two objects. Pick it at
     * construction to match what the caller will cast to.
     */
    public final int kind;
    /**
     * The activity each call reads from, so a returned value reflects the activity at the time
     * invoke() runs.
     */
    public final ComponentActivity owner;

    /**
     * Every branch, the default included, returns owner.getDefaultViewModelProviderFactory(), so the result never depends on kind.
     * Kind 24 has no case here and gets the same value through the default.
     */
    public final ViewModelProvider.Factory factory() {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        // Only the case labels differ between the eleven blocks, ten cases plus default. A change
        // to how the factory is obtained has to be made in each block to keep them alike.
        switch (kind) {
            case 0:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    // Intrinsics throws if the activity returns null, so callers receive a
                    // non-null factory or an exception.
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 4:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 6:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 8:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 10:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 12:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 14:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 18:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 20:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 22:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            default:
                {
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }

    /**
     * As in factory(), every branch returns owner.getViewModelStore(), so the value does not depend on kind.
     */
    public final ViewModelStore store() {
        int kind = this.kind;
        ComponentActivity owner = this.owner;
        // Again eleven blocks, ten cases plus default, all reading the same value.
        switch (kind) {
            case 1:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    // This is the same null check as in factory(): a null store from owner raises
                    // an exception here instead of reaching the caller.
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 5:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 7:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 9:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 11:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 13:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 15:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 19:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 21:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            case 23:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            default:
                {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
        }
    }

    // Each kind resolves to either the provider factory or the view model store.
    @Override
    public final Object invoke() {
        // For example, kind 16 matches no case and reaches the final return, so it yields the
        // store, while kind 24 matches a case and yields the factory.
        switch (this.kind) {
            case 0: return factory();
            case 1: return store();
            case 4: return factory();
            case 5: return store();
            case 6: return factory();
            case 7: return store();
            case 8: return factory();
            case 9: return store();
            case 10: return factory();
            case 11: return store();
            case 12: return factory();
            case 13: return store();
            case 14: return factory();
            case 15: return store();
            case 18: return factory();
            case 19: return store();
            case 20: return factory();
            case 21: return store();
            case 22: return factory();
            case 23: return store();
            case 24: return factory();
        }
        // Unlisted kinds land here, so any value outside the listed cases still produces a
        // ViewModelStore rather than an error.
        return store();
    }
    /**
     * super(0) sets the Lambda arity to zero, which matches Function0's invoke() taking no
     * arguments.
     */
    public ViewModelAccessor(ComponentActivity owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }
}
