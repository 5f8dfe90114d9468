/*
 * Click handler for a format choice. It sets dialogState to false, then saves the string at index
 * in list as the setting picked by the action's ordinal, passing the context to saveSetting.
 */
package app.ui4;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.complication.MainViewModel;
import app.model.EditAction;

public final class ShowFormatAction implements Function0 {
    public final MutableState dialogState;
    public final EditAction action;
    public final MainViewModel viewModel;
    public final List list;
    public final int index;
    public final Context context;

    public ShowFormatAction(MutableState dialogState, EditAction action, MainViewModel viewModel, List list, int index, Context context) {
        this.dialogState = dialogState;
        this.action = action;
        this.viewModel = viewModel;
        this.list = list;
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(Boolean.FALSE);
        // The mapping goes by ordinal: 0 is short text format, 1 short title format, 2 long text
        // format, and any other ordinal long title format. Reordering EditAction's constants
        // therefore changes which setting is written.
        switch (this.action.ordinal()) {
            case 0:
                this.dialogState.setValue(Boolean.FALSE);
                // The list element must be a String, and index must lie inside list, or get throws
                // before any setting is saved.
                this.viewModel.saveSetting(EditAction.SHORT_TEXT_FORMAT, (String) this.list.get(this.index), this.context);
                break;
            case 1:
                this.dialogState.setValue(Boolean.FALSE);
                this.viewModel.saveSetting(EditAction.SHORT_TITLE_FORMAT, (String) this.list.get(this.index), this.context);
                break;
            case 2:
                this.dialogState.setValue(Boolean.FALSE);
                this.viewModel.saveSetting(EditAction.LONG_TEXT_FORMAT, (String) this.list.get(this.index), this.context);
                break;
            default:
                this.dialogState.setValue(Boolean.FALSE);
                this.viewModel.saveSetting(EditAction.LONG_TITLE_FORMAT, (String) this.list.get(this.index), this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
