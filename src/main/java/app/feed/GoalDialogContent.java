/*
 * Compose content lambda for the icon dialog. It keeps the values LauncherIconList needs, captured
 * when the dialog is built, and forwards them on each composition. Picking an icon closes the
 * dialog through showDialog and callback.
 */
package app.feed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.wear.compose.foundation.lazy.ScalingLazyListState;
import app.complication.MainViewModel;
import app.ui4.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the icon overlay's dialog (GoalDialogs.SettingsOverlay): the icon search list
 * (PickActivityParts.kt LauncherIconList).
 */
public final class GoalDialogContent implements Function2 {
    public final ScalingLazyListState listState;
    public final FocusRequester focusRequester;
    /**
     * Reading this state inside LauncherIconList makes new search results recompose the list.
     */
    public final State results;
    public final SearchViewModel searchViewModel;
    public final MainViewModel viewModel;
    public final Context context;
    /**
     * Invoked with -1 after an icon is picked, so the owner learns the overlay has closed.
     */
    public final Function1 callback;
    /**
     * LauncherIconList sets this to false on a pick, which removes the dialog.
     */
    public final MutableState showDialog;
    public final int kind;

    public GoalDialogContent(ScalingLazyListState listState, FocusRequester focusRequester, State results, SearchViewModel searchViewModel, MainViewModel viewModel, Context context, Function1 callback, MutableState showDialog, int kind) {
        this.listState = listState;
        this.focusRequester = focusRequester;
        this.results = results;
        this.searchViewModel = searchViewModel;
        this.viewModel = viewModel;
        this.context = context;
        this.callback = callback;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed are the Compose skip flags. Only the value 2 (nothing
        // changed) lets the composer skip the body. For example, changed 2 can skip, while 0 or 1
        // always draws the list.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as changed makes LauncherIconList compare its own arguments rather than
            // trust this caller's flags.
            PickActivityPartsKt.LauncherIconList(this.listState, this.results, this.searchViewModel, this.viewModel, this.context, this.callback, this.showDialog, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
