package app.ui.nav;

import androidx.navigation.AnimBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for navigation-ui's option lambdas (NavigationUI's anim and popUpTo settings): no animation, default pop-up. */
public final class NavPredicates {
    public static final Function1<AnimBuilder, Unit> navAnimations = builder -> Unit.INSTANCE;
    public static final Function1<PopUpToBuilder, Unit> popUpToOptions = builder -> Unit.INSTANCE;
}
